// Stand-in for the game and its mod loader (see README): only what the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;

public abstract class Player extends LivingEntity {
	private final Inventory inventory = new Inventory();

	// A player is never undead.
	protected Player() {
		super(new MobType());
	}

	public Inventory m_150109_() {
		return inventory;
	}
}
