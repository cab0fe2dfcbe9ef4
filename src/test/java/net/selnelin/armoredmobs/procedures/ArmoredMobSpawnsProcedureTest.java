/*
 * Tests the spawn procedure end to end: each test loads the shipped config/armored-mobs.json from
 * the working directory into a JsonObject, edits keys with set, writes the result into a temporary
 * game directory with writeConfig, then posts a join event and checks the five stacks the mob
 * wears. The gameDir property, set before each test and cleared after, is what FMLPaths.GAMEDIR
 * resolves, so that directory is the game directory during the test. A test must call writeConfig
 * after its set calls and before the join they should affect, because the edited JsonObject is
 * never handed to the procedure. Chances are only ever 100 or 0, so every outcome is fixed rather
 * than random.
 */
package net.selnelin.armoredmobs.procedures;

import static net.minecraft.world.entity.EquipmentSlot.CHEST;
import static net.minecraft.world.entity.EquipmentSlot.FEET;
import static net.minecraft.world.entity.EquipmentSlot.HEAD;
import static net.minecraft.world.entity.EquipmentSlot.LEGS;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.selnelin.armoredmobs.ArmoredMobsMod;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Each test posts EntityJoinWorldEvent as the loader's bus does, with chances of 100 or 0. */
class ArmoredMobSpawnsProcedureTest {

	/**
	 * JUnit makes a fresh directory for each test and deletes it afterwards, so no test sees
	 * another's config file.
	 */
	@TempDir
	Path gameDir;
	/**
	 * The shipped keys with this test's edits, written out again by each writeConfig.
	 */
	private JsonObject config;

	/**
	 * Switches (keys containing "_on_") start on and every other key starts at 0, enchant levels
	 * included, so a test only enables what it names.
	 */
	@BeforeEach
	void ownGameDirectoryWithEveryKeyOnAndEveryChanceAtZero() throws IOException {
		System.setProperty("gameDir", gameDir.toString());
		// A relative Path.of ignores gameDir and resolves against the working directory, so this
		// always reads the shipped file from the repo root.
		config = new Gson().fromJson(Files.readString(Path.of("config/armored-mobs.json")), JsonObject.class);
		for (String key : config.keySet())
			set(key.contains("_on_") ? true : 0, key);
	}

	@AfterEach
	void workingDirectoryAgain() {
		// Without this, later tests in the same JVM would resolve a deleted directory.
		System.clearProperty("gameDir");
	}

	/**
	 * add replaces an existing key, so set(0, ...) undoes an earlier set(100, ...) for the same
	 * keys.
	 */
	private void set(Object value, String... keys) {
		for (String key : keys)
			config.add(key, new Gson().toJsonTree(value));
	}

	private void writeConfig() throws IOException {
		Files.createDirectories(gameDir.resolve("config"));
		// writeString truncates an existing file, so a second write in one test replaces the
		// first.
		Files.writeString(gameDir.resolve("config/armored-mobs.json"), config.toString());
	}

	private static LivingEntity undead() {
		return new LivingEntity(MobType.f_21641_);
	}

	private <E extends Entity> E join(E entity, Difficulty difficulty) {
		// The two-argument event means a fresh spawn on a server level: not loaded from disk, not
		// client side.
		ArmoredMobSpawnsProcedure.onEntitySpawned(new EntityJoinWorldEvent(entity, new Level(difficulty)));
		return entity;
	}

	private static ItemStack[] worn(LivingEntity mob) {
		// The order head, chest, legs, feet, main hand is the order assertWears expects its items
		// in; an unset slot gives the empty stack, not null.
		return new ItemStack[] { mob.m_6844_(HEAD), mob.m_6844_(CHEST), mob.m_6844_(LEGS), mob.m_6844_(FEET), mob.m_21205_() };
	}

	/** Head, chest, legs, feet and main hand; enchanted from 0 to maxLevel, or not at all when it is -1. */
	private static void assertWears(LivingEntity mob, int maxLevel, Item... items) {
		ItemStack[] worn = worn(mob);
		for (int i = 0; i < worn.length; i++) {
			// For assertBare each expected item is null, which is what the empty stack holds.
			assertSame(items[i], worn[i].getItem(), "stack " + i);
			// -1 is ItemStack's level for a stack that was never enchanted.
			if (maxLevel < 0)
				assertEquals(-1, worn[i].getEnchantLevel(), "stack " + i);
			else
				assertTrue(worn[i].getEnchantLevel() >= 0 && worn[i].getEnchantLevel() <= maxLevel, worn[i].toString());
		}
	}

	private static void assertBare(LivingEntity mob) {
		assertWears(mob, -1, null, null, null, null, null);
	}

	@Test
	void easyGivesTheFirstTierThatPassesAndNoEnchantment() throws IOException {
		set(100, "easy_leather_armor_chance", "easy_wooden_sword_chance");
		writeConfig();
		assertWears(join(undead(), Difficulty.EASY), -1, Items.f_42407_, Items.f_42408_, Items.f_42462_, Items.f_42463_,
				Items.f_42420_);
		set(0, "easy_leather_armor_chance", "easy_wooden_sword_chance");
		set(100, "easy_chain_armor_chance", "easy_stone_sword_chance");
		writeConfig();
		assertWears(join(undead(), Difficulty.EASY), -1, Items.f_42464_, Items.f_42465_, Items.f_42466_, Items.f_42467_,
				Items.f_42425_);
	}

	@Test
	void normalGivesIronArmourAndADiamondSwordEnchantedUnderNormalKeys() throws IOException {
		set(100, "normal_iron_armor_chance", "normal_diamond_sword_chance", "normal_enchant_armor_chance",
				"normal_enchant_sword_chance");
		set(5, "normal_enchant_level");
		set(1000, "hard_enchant_level");
		writeConfig();
		assertWears(join(undead(), Difficulty.NORMAL), 5, Items.f_42468_, Items.f_42469_, Items.f_42470_, Items.f_42471_,
				Items.f_42388_);
	}

	@Test
	void hardGivesDiamondArmourAndANetheriteSwordEnchantedUnderHardKeys() throws IOException {
		set(100, "hard_diamond_armor_chance", "hard_netherite_sword_chance", "hard_enchant_armor_chance",
				"hard_enchant_sword_chance");
		set(5, "hard_enchant_level");
		set(1000, "normal_enchant_level");
		writeConfig();
		assertWears(join(undead(), Difficulty.HARD), 5, Items.f_42472_, Items.f_42473_, Items.f_42474_, Items.f_42475_,
				Items.f_42393_);
	}

	@Test
	void leavesAloneOtherEntitiesThePeacefulLevelReloadsTheClientAndWhatASwitchTurnsOff() throws IOException {
		// Every chance at 100, so any mob that qualified would be equipped and a bare one shows it
		// was filtered out.
		for (String key : config.keySet())
			if (key.endsWith("_chance"))
				set(100, key);
		writeConfig();
		assertBare(join(new LivingEntity(new MobType()), Difficulty.HARD));
		// No assertion: an entity that is not living only has to pass through without an
		// exception.
		join(new Entity(), Difficulty.HARD);
		assertBare(join(undead(), Difficulty.PEACEFUL));
		LivingEntity reloaded = undead(), onTheClient = undead();
		ArmoredMobSpawnsProcedure.onEntitySpawned(new EntityJoinWorldEvent(reloaded, new Level(Difficulty.HARD), true));
		assertBare(reloaded);
		ArmoredMobSpawnsProcedure.onEntitySpawned(new EntityJoinWorldEvent(onTheClient, new Level(Difficulty.HARD, true)));
		assertBare(onTheClient);
		for (String key : config.keySet())
			if (key.contains("_on_")) {
				// The difficulty is the text after the last underscore, so a key ending in _easy
				// gives EASY; valueOf throws if a switch key ends in anything else.
				Difficulty difficulty = Difficulty.valueOf(key.substring(key.lastIndexOf('_') + 1).toUpperCase());
				set(false, key);
				writeConfig();
				ItemStack[] worn = worn(join(undead(), difficulty));
				set(true, key);
				for (int i = 0; i < worn.length; i++) {
					// Armour slots 0 to 3 are empty only under a key starting with armored_mobs,
					// the main hand only under one starting with swords.
					assertEquals(key.startsWith(i < 4 ? "armored_mobs" : "swords"), worn[i].isEmpty(), key + ", stack " + i);
					// A stack stays unenchanted when the enchant switch is off, on easy, which
					// never enchants, or when it is empty, which is never enchanted.
					assertEquals(key.startsWith("enchant") || difficulty == Difficulty.EASY || worn[i].isEmpty(),
							worn[i].getEnchantLevel() < 0, key + ", stack " + i);
				}
			}
	}

	@Test
	void withoutAConfigAMobJoinsBare() {
		// No config is written to the temporary directory, and the mob must still join without an
		// exception, wearing nothing.
		assertBare(join(undead(), Difficulty.HARD));
	}

	@Test
	void executeWithoutAnEventEquipsAsTheEventDoes() throws IOException {
		set(100, "easy_gold_armor_chance", "easy_iron_sword_chance");
		writeConfig();
		LivingEntity mob = undead();
		// execute takes the level and entity directly, with no event and so no client or
		// loaded-from-disk checks.
		ArmoredMobSpawnsProcedure.execute(new Level(Difficulty.EASY), mob);
		assertWears(mob, -1, Items.f_42476_, Items.f_42477_, Items.f_42478_, Items.f_42479_, Items.f_42383_);
	}

	@Test
	void theShippedConfigHoldsEveryKeyReadOnEachDifficulty() {
		// The working directory is the repo's root; many mobs, so that every tier's key is read.
		System.clearProperty("gameDir");
		// 600 joins and no assertion: the test fails only if a join throws.
		for (Difficulty difficulty : new Difficulty[] { Difficulty.EASY, Difficulty.NORMAL, Difficulty.HARD })
			for (int i = 0; i < 200; i++)
				join(undead(), difficulty);
	}

	@Test
	void theLoaderFindsTheModAndItsSubscriber() throws Exception {
		// getResourceAsStream gives null, and so a NullPointerException here, if mods.toml is not
		// on the classpath.
		String modsToml = new String(ArmoredMobsMod.class.getResourceAsStream("/META-INF/mods.toml").readAllBytes(),
				StandardCharsets.UTF_8);
		// The line must read exactly modId="..." with the @Mod value, no spaces around the equals
		// sign.
		assertTrue(modsToml.contains("modId=\"" + ArmoredMobsMod.class.getAnnotation(Mod.class).value() + "\""));
		assertNotNull(ArmoredMobSpawnsProcedure.class.getAnnotation(Mod.EventBusSubscriber.class));
		// getMethod finds only public methods, so onEntitySpawned must be public and take exactly
		// one EntityJoinWorldEvent.
		Method subscriber = ArmoredMobSpawnsProcedure.class.getMethod("onEntitySpawned", EntityJoinWorldEvent.class);
		assertNotNull(subscriber.getAnnotation(SubscribeEvent.class));
	}
}
