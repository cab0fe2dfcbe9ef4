// Stand-in for the game and its mod loader (see README): only what the mod calls.
package net.minecraft.world.item.enchantment;

import java.util.Random;

import net.minecraft.world.item.ItemStack;

public class EnchantmentHelper {
	// Records the level on the stack and returns it; an empty stack stays empty.
	public static ItemStack m_44877_(Random random, ItemStack stack, int level, boolean allowTreasure) {
		if (!stack.isEmpty())
			stack.setEnchantLevel(level);
		return stack;
	}
}
