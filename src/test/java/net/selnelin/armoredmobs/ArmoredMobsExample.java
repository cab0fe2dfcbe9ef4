package net.selnelin.armoredmobs;

import net.minecraft.world.Difficulty;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.selnelin.armoredmobs.procedures.ArmoredMobSpawnsProcedure;

/**
 * Does the loader's and the game's part: makes the mod, a level of the difficulty named on the
 * command line, and lets entities join it as the loader's event bus would. Reads
 * config/armored-mobs.json from the game directory (the working directory unless -DgameDir=...).
 */
public class ArmoredMobsExample {

	public static void main(String[] args) {
		new ArmoredMobsMod();
		Level level = new Level(Difficulty.valueOf(args[0]));
		Entity[] entities = { new LivingEntity(MobType.f_21641_), new LivingEntity(MobType.f_21641_),
				new LivingEntity(MobType.f_21641_), new LivingEntity(MobType.f_21641_), new LivingEntity(new MobType()),
				new Entity() };
		for (Entity entity : entities) {
			ArmoredMobSpawnsProcedure.onEntitySpawned(new EntityJoinWorldEvent(entity, level));
			if (entity instanceof LivingEntity _living) {
				StringBuilder worn = new StringBuilder(_living.m_6336_() == MobType.f_21641_ ? "undead mob:" : "mob that is not undead:");
				for (EquipmentSlot slot : EquipmentSlot.values())
					worn.append(" ").append(slot).append("=").append(_living.m_6844_(slot)).append(",");
				System.out.println(worn.append(" MAIN_HAND=").append(_living.m_21205_()));
			} else
				System.out.println("entity that is not living: nothing to wear");
		}
	}
}
