// Stand-in for the game and its mod loader (see README): only what the mod calls.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND
}
