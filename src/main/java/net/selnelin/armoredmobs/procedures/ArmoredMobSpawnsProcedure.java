/*
 * Gives newly joined living entities of one mob type random armor, a main-hand item and, on normal
 * and hard difficulty, enchantments, with every chance read from a JSON file in the game's config
 * folder. Forge calls onEntitySpawned for each entity joining a level, and it passes all but those
 * loaded from disk to the private execute; the public two-argument overload reaches the same
 * method with a null event. execute reads and parses the file again on each call, then takes one
 * block for the level's difficulty. Each block runs an armor chain, a sword chain and, for normal
 * and hard, separate enchantment rolls on what the entity then wears and holds. Nothing is kept
 * between calls.
 */
package net.selnelin.armoredmobs.procedures;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.world.Difficulty;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.enchantment.EnchantmentHelper;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.loading.FMLPaths;

@Mod.EventBusSubscriber
public class ArmoredMobSpawnsProcedure {

	@SubscribeEvent
	public static void onEntitySpawned(EntityJoinWorldEvent event) {
		// Runs for every entity that joins a level, except one loaded again from disk, which keeps
		// what it wears. The type filter and all the rolls happen in execute.
		if (!event.loadedFromDisk())
			execute(event, event.getWorld(), event.getEntity());
	}
	
	/**
	 * Lets callers that have no event run the same gating and rolls; the null it passes is the
	 * only difference from the event path.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Only living entities whose m_6336_() equals MobType.f_21641_ are changed, and only on the
	 * server: the client gets what the server gave. Any other entity, and any client-side level,
	 * returns before the file is opened. Difficulties other than EASY, NORMAL and HARD read the
	 * file but change nothing. Every key read for the current difficulty must be in the file: only
	 * IOException is caught, so any other failure leaves the work done up to that point.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if(entity==null)
			return;
		
		File armoredmobs;
		BufferedReader bufferedReader;
		StringBuilder jsonstringbuilder = new StringBuilder();
		String line;
		JsonObject config;
		
		// The && short-circuits, so on a client-side level the mob-type test is never evaluated.
		// The pattern match binds _livEnt only when the entity is a LivingEntity; for any other
		// entity, and for null, the conditional yields false and the whole method does nothing.
		if(!world.m_5776_() && (entity instanceof LivingEntity _livEnt?_livEnt.m_6336_()==MobType.f_21641_:false)) {
			// equipment chances are read from config/armored-mobs.json on every spawn
			armoredmobs = new File(FMLPaths.GAMEDIR.get().toString()+"/config/", File.separator+"armored-mobs.json");
			
			try {
				// A missing file makes FileReader throw FileNotFoundException, which is an
				// IOException and lands in the catch at the end. Such a spawn then gets no
				// equipment, and a stack trace is printed on each qualifying spawn.
				bufferedReader = new BufferedReader(new FileReader(armoredmobs));
				
				// Lines are appended with no separator. JSON only allows line breaks as whitespace
				// between tokens, so a valid file parses the same after they are dropped.
				while ((line = bufferedReader.readLine()) != null) {
					jsonstringbuilder.append(line);
				}
				
				bufferedReader.close();
				
				// The file must hold one JSON object. Each config.get below reads a key from it by
				// name.
				config = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
				

				// Exactly one difficulty block runs per call, because the three tests are chained
				// with else if.
				if (world.m_46791_()==Difficulty.EASY) {
					
					// This flag gates only the armor chain. The sword flag below is tested whether
					// or not armor was given, so one entity can end up with both.
					if(config.get("armored_mobs_on_easy").getAsBoolean()) {
						
						// Each tier compares a fresh Math.random(), which is at least 0 and below
						// 1, with the configured percent divided by 100. A value of 25 becomes
						// 0.25, so a draw of 0.2 passes and 0.3 fails. A value of 100 or more
						// always passes, and 0 passes only on an exact 0.0 draw. Later tiers are
						// else-if branches, so at most one armor set is given per spawn.
						if(Math.random()<=config.get("easy_leather_armor_chance").getAsDouble()/100) {
							// Players get the item written straight into the f_35975_ list of
							// m_150109_(), using indexes 3, 2, 1 and 0, which these blocks pair
							// with HEAD, CHEST, LEGS and FEET. m_6596_() is called on that
							// inventory after each write. Every other living entity gets the same
							// item through m_8061_ with the matching EquipmentSlot.
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42407_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42408_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42462_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42463_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
						}
						else if(Math.random()<=config.get("easy_chain_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42464_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42465_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42466_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42467_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
						}
						else if(Math.random()<=config.get("easy_gold_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42476_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42476_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42477_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42477_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42478_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42478_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42479_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42479_));
						}
					}
					// The sword chain works like the armor chain: one fresh draw per tier, and
					// only the first tier that passes gives an item.
					if(config.get("swords_on_easy").getAsBoolean()) {
						if(Math.random()<=config.get("easy_wooden_sword_chance").getAsDouble()/100) {
							if (entity instanceof LivingEntity _entity) {
								// The new stack is given a count of 1 through m_41764_ and put in
								// MAIN_HAND with m_21008_, replacing whatever the entity held
								// there. For players, m_6596_() is then called on the inventory,
								// as in the armor writes.
								ItemStack _setstack = new ItemStack(Items.f_42420_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
						else if(Math.random()<=config.get("easy_stone_sword_chance").getAsDouble()/100) {
							// Reached only if the easy_wooden_sword_chance draw failed, so its
							// real chance is (1 − first) × this value / 100.
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.f_42425_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
						else if(Math.random()<=config.get("easy_iron_sword_chance").getAsDouble()/100) {
							// This is the last sword tier for easy. If all three draws fail, the
							// main hand keeps what the entity joined with, and the easy block ends
							// here with no enchantment section.
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.f_42383_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
					}
				}
				else if(world.m_46791_()==Difficulty.NORMAL) {
					if(config.get("armored_mobs_on_normal").getAsBoolean()) {
						if(Math.random()<=config.get("normal_leather_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42407_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42407_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42408_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42408_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42462_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42462_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42463_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42463_));
						}
						else if(Math.random()<=config.get("normal_chain_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42464_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42465_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42466_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42467_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
						}
						else if(Math.random()<=config.get("normal_gold_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42476_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42476_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42477_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42477_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42478_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42478_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42479_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42479_));
						}
						else if(Math.random()<=config.get("normal_iron_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42468_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42469_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42470_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42471_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
						}
					}
					// The normal sword chain uses its own three keys and the same first-pass-wins
					// order, independent of the armor result above.
					if(config.get("swords_on_normal").getAsBoolean()) {
						if(Math.random()<=config.get("normal_stone_sword_chance").getAsDouble()/100) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.f_42425_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
						else if(Math.random()<=config.get("normal_iron_sword_chance").getAsDouble()/100) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.f_42383_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
						else if(Math.random()<=config.get("normal_diamond_sword_chance").getAsDouble()/100) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.f_42388_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
					}
					// Enchanting comes after armor and swords, so it acts on what those chains
					// just placed, or on what the entity already had if no tier passed. The four
					// slot rolls are separate if statements, not an else-if chain, so any number
					// of slots from zero to four can be enchanted, each with the same
					// normal_enchant_armor_chance.
					if(config.get("enchant_on_normal").getAsBoolean()) {
						// The level passed to EnchantmentHelper.m_44877_ is
						// Math.round(Math.random() × normal_enchant_level). With a level of 30, a
						// draw of 0.5 gives 15, draws below 1/60 give 0, and 30 needs a draw of at
						// least 29.5/30. Each call reads and rolls the level again, so slots
						// usually get different levels.
						if(Math.random()<=config.get("normal_enchant_armor_chance").getAsDouble()/100) {
							// The player path reads the FEET stack with m_6844_ and writes the
							// result to index 0, matching the FEET index used by the armor chain.
							// The non-player path writes the result back to FEET through m_8061_.
							if (entity instanceof Player _player) {
								_player.m_150109_()
										.f_35975_
										.set(0,
												EnchantmentHelper.m_44877_(new Random(),
														_player.m_6844_(EquipmentSlot.FEET),
														(int) Math.round(Math.random()
																* config.get("normal_enchant_level").getAsDouble()),
														false));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET,
										EnchantmentHelper.m_44877_(new Random(),
												_living.m_6844_(EquipmentSlot.FEET),
												(int) Math.round(
														Math.random() * config.get("normal_enchant_level").getAsDouble()),
												false));
						}
						// This is an independent roll for LEGS, paired with index 1. A new Random
						// is built for this m_44877_ call, as for every other slot.
						if(Math.random()<=config.get("normal_enchant_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_()
										.f_35975_
										.set(1,
												EnchantmentHelper.m_44877_(new Random(),
														_player.m_6844_(EquipmentSlot.LEGS),
														(int) Math.round(Math.random()
																* config.get("normal_enchant_level").getAsDouble()),
														false));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS,
										EnchantmentHelper.m_44877_(new Random(),
												_living.m_6844_(EquipmentSlot.LEGS),
												(int) Math.round(
														Math.random() * config.get("normal_enchant_level").getAsDouble()),
												false));
						}
						// This is an independent roll for CHEST, written back at index 2 for
						// players.
						if(Math.random()<=config.get("normal_enchant_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_()
										.f_35975_
										.set(2,
												EnchantmentHelper.m_44877_(new Random(),
														_player.m_6844_(EquipmentSlot.CHEST),
														(int) Math.round(Math.random()
																* config.get("normal_enchant_level").getAsDouble()),
														false));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST,
										EnchantmentHelper.m_44877_(new Random(),
												_living.m_6844_(EquipmentSlot.CHEST),
												(int) Math.round(
														Math.random() * config.get("normal_enchant_level").getAsDouble()),
												false));
						}
						// This is an independent roll for HEAD, written back at index 3 for
						// players.
						if(Math.random()<=config.get("normal_enchant_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_()
										.f_35975_
										.set(3,
												EnchantmentHelper.m_44877_(new Random(),
														_player.m_6844_(EquipmentSlot.HEAD),
														(int) Math.round(Math.random()
																* config.get("normal_enchant_level").getAsDouble()),
														false));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD,
										EnchantmentHelper.m_44877_(new Random(),
												_living.m_6844_(EquipmentSlot.HEAD),
												(int) Math.round(
														Math.random() * config.get("normal_enchant_level").getAsDouble()),
												false));
						}
						// This uses its own key, normal_enchant_sword_chance. It starts from
						// m_21205_() on the entity, which may be the item the sword chain just
						// gave or what the entity joined with. The result is given a count of 1
						// and put back in MAIN_HAND.
						if(Math.random()<=config.get("normal_enchant_sword_chance").getAsDouble()/100) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = EnchantmentHelper.m_44877_(new Random(),
										_entity.m_21205_(),
										(int) Math.round(Math.random() * config.get("normal_enchant_level").getAsDouble()), false);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
					}
				}
				else if(world.m_46791_()==Difficulty.HARD) {
					if(config.get("armored_mobs_on_hard").getAsBoolean()) {
						if(Math.random()<=config.get("hard_chain_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42464_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42464_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42465_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42465_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42466_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42466_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42467_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42467_));
						}
						else if(Math.random()<=config.get("hard_gold_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42476_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42476_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42477_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42477_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42478_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42478_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42479_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42479_));
						}
						else if(Math.random()<=config.get("hard_iron_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42468_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42468_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42469_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42469_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42470_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42470_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42471_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42471_));
						}
						else if(Math.random()<=config.get("hard_diamond_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(3, new ItemStack(Items.f_42472_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD, new ItemStack(Items.f_42472_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(2, new ItemStack(Items.f_42473_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST, new ItemStack(Items.f_42473_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(1, new ItemStack(Items.f_42474_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS, new ItemStack(Items.f_42474_));
							if (entity instanceof Player _player) {
								_player.m_150109_().f_35975_.set(0, new ItemStack(Items.f_42475_));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET, new ItemStack(Items.f_42475_));
						}
					}
					// The hard sword chain reads the iron, diamond and netherite sword keys in
					// that order. The first draw that passes sets MAIN_HAND.
					if(config.get("swords_on_hard").getAsBoolean()) {
						if(Math.random()<=config.get("hard_iron_sword_chance").getAsDouble()/100) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.f_42383_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
						else if(Math.random()<=config.get("hard_diamond_sword_chance").getAsDouble()/100) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.f_42388_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
						else if(Math.random()<=config.get("hard_netherite_sword_chance").getAsDouble()/100) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = new ItemStack(Items.f_42393_);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
					}
					// This mirrors the normal enchantment section with hard_enchant_armor_chance
					// and hard_enchant_level. It too runs after the armor and sword chains, so it
					// acts on whatever they left in each slot.
					if(config.get("enchant_on_hard").getAsBoolean()) {
						if(Math.random()<=config.get("hard_enchant_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_()
										.f_35975_
										.set(0,
												EnchantmentHelper.m_44877_(new Random(),
														_player.m_6844_(EquipmentSlot.FEET),
														(int) Math.round(Math.random()
																* config.get("hard_enchant_level").getAsDouble()),
														false));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.FEET,
										EnchantmentHelper.m_44877_(new Random(),
												_living.m_6844_(EquipmentSlot.FEET),
												(int) Math.round(
														Math.random() * config.get("hard_enchant_level").getAsDouble()),
												false));
						}
						// This LEGS roll is independent of the FEET roll above. Both, one or
						// neither may pass on the same spawn.
						if(Math.random()<=config.get("hard_enchant_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_()
										.f_35975_
										.set(1,
												EnchantmentHelper.m_44877_(new Random(),
														_player.m_6844_(EquipmentSlot.LEGS),
														(int) Math.round(Math.random()
																* config.get("hard_enchant_level").getAsDouble()),
														false));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.LEGS,
										EnchantmentHelper.m_44877_(new Random(),
												_living.m_6844_(EquipmentSlot.LEGS),
												(int) Math.round(
														Math.random() * config.get("hard_enchant_level").getAsDouble()),
												false));
						}
						if(Math.random()<=config.get("hard_enchant_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_()
										.f_35975_
										.set(2,
												EnchantmentHelper.m_44877_(new Random(),
														_player.m_6844_(EquipmentSlot.CHEST),
														(int) Math.round(Math.random()
																* config.get("hard_enchant_level").getAsDouble()),
														false));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.CHEST,
										EnchantmentHelper.m_44877_(new Random(),
												_living.m_6844_(EquipmentSlot.CHEST),
												(int) Math.round(
														Math.random() * config.get("hard_enchant_level").getAsDouble()),
												false));
						}
						// This HEAD roll is the last armor-slot roll. As in the others, the level
						// is drawn again inside the m_44877_ call.
						if(Math.random()<=config.get("hard_enchant_armor_chance").getAsDouble()/100) {
							if (entity instanceof Player _player) {
								_player.m_150109_()
										.f_35975_
										.set(3,
												EnchantmentHelper.m_44877_(new Random(),
														_player.m_6844_(EquipmentSlot.HEAD),
														(int) Math.round(Math.random()
																* config.get("hard_enchant_level").getAsDouble()),
														false));
								_player.m_150109_().m_6596_();
							} else if (entity instanceof LivingEntity _living)
								_living.m_8061_(EquipmentSlot.HEAD,
										EnchantmentHelper.m_44877_(new Random(),
												_living.m_6844_(EquipmentSlot.HEAD),
												(int) Math.round(
														Math.random() * config.get("hard_enchant_level").getAsDouble()),
												false));
						}
						// The sword enchant reads the current main-hand stack, so a sword just
						// given by the hard chain is the one enchanted. The result is set to count
						// 1 and stored in MAIN_HAND.
						if(Math.random()<=config.get("hard_enchant_sword_chance").getAsDouble()/100) {
							if (entity instanceof LivingEntity _entity) {
								ItemStack _setstack = EnchantmentHelper.m_44877_(new Random(),
										_entity.m_21205_(),
										(int) Math.round(Math.random() * config.get("hard_enchant_level").getAsDouble()), false);
								_setstack.m_41764_(1);
								_entity.m_21008_(InteractionHand.MAIN_HAND, _setstack);
								if (_entity instanceof Player _player)
									_player.m_150109_().m_6596_();
							}
						}
					}
				}
			} catch (IOException e) {
				// Only reading the file can throw IOException, and that happens before parsing and
				// before any slot is touched. So this catch always leaves the entity unchanged.
				e.printStackTrace();
			}
		}
	}
}
