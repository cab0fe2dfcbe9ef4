// Stand-in for the game and its mod loader (see README): only what the mod calls.
package net.minecraft.world.item;

public class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(null);

	private final Item item;
	private int count = 1;
	// -1 while the stack is not enchanted.
	private int enchantLevel = -1;

	public ItemStack(Item item) {
		this.item = item;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public Item getItem() {
		return item;
	}

	public boolean isEmpty() {
		return item == null || count <= 0;
	}

	public int getEnchantLevel() {
		return enchantLevel;
	}

	public void setEnchantLevel(int level) {
		enchantLevel = level;
	}

	@Override
	public String toString() {
		if (isEmpty())
			return "nothing";
		return (count == 1 ? "" : count + " ") + item + (enchantLevel < 0 ? "" : " (enchanted, level " + enchantLevel + ")");
	}
}
