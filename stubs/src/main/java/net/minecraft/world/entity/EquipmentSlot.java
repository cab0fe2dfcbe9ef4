// Stand-in for the game and its mod loader (see README): only what the mod calls.
package net.minecraft.world.entity;

public enum EquipmentSlot {
	HEAD, CHEST, LEGS, FEET
}
