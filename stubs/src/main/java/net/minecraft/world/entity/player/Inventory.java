// Stand-in for the game and its mod loader (see README): only what the mod calls.
package net.minecraft.world.entity.player;

import java.util.Arrays;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	// Armour: 0 feet, 1 legs, 2 chest, 3 head.
	public final List<ItemStack> f_35975_ = Arrays.asList(ItemStack.f_41583_, ItemStack.f_41583_, ItemStack.f_41583_,
			ItemStack.f_41583_);
	private int timesChanged;

	public void m_6596_() {
		timesChanged++;
	}
}
