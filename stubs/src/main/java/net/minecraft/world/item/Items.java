// Stand-in for the game and its mod loader (see README): only what the mod calls.
package net.minecraft.world.item;

// Each item follows from the key and slot the mod uses it with.
public class Items {
	/**
	 * Unlike the game, where Items registers each of these under its id as the class loads, this
	 * stub only makes unregistered objects that carry the id for printing.
	 */
	public static final Item f_42407_ = new Item("leather_helmet");
	public static final Item f_42408_ = new Item("leather_chestplate");
	public static final Item f_42462_ = new Item("leather_leggings");
	public static final Item f_42463_ = new Item("leather_boots");
	public static final Item f_42464_ = new Item("chainmail_helmet");
	public static final Item f_42465_ = new Item("chainmail_chestplate");
	public static final Item f_42466_ = new Item("chainmail_leggings");
	public static final Item f_42467_ = new Item("chainmail_boots");
	public static final Item f_42476_ = new Item("golden_helmet");
	public static final Item f_42477_ = new Item("golden_chestplate");
	public static final Item f_42478_ = new Item("golden_leggings");
	public static final Item f_42479_ = new Item("golden_boots");
	public static final Item f_42468_ = new Item("iron_helmet");
	public static final Item f_42469_ = new Item("iron_chestplate");
	public static final Item f_42470_ = new Item("iron_leggings");
	public static final Item f_42471_ = new Item("iron_boots");
	public static final Item f_42472_ = new Item("diamond_helmet");
	public static final Item f_42473_ = new Item("diamond_chestplate");
	public static final Item f_42474_ = new Item("diamond_leggings");
	public static final Item f_42475_ = new Item("diamond_boots");
	public static final Item f_42420_ = new Item("wooden_sword");
	public static final Item f_42425_ = new Item("stone_sword");
	public static final Item f_42383_ = new Item("iron_sword");
	public static final Item f_42388_ = new Item("diamond_sword");
	public static final Item f_42393_ = new Item("netherite_sword");
}
