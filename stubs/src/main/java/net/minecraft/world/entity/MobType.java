// Stand-in for the game and its mod loader (see README): only what the mod calls.
package net.minecraft.world.entity;

public class MobType {
	// The undead type; any other instance is not undead.
	public static final MobType f_21641_ = new MobType();
}
