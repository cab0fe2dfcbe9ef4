package net.selnelin.armoredmobs;

import net.minecraftforge.fml.common.Mod;

/**
 * The class the loader makes for the mod id in META-INF/mods.toml. It then registers this mod's
 * @Mod.EventBusSubscriber classes, such as ArmoredMobSpawnsProcedure.
 */
@Mod("armoredmobs")
public class ArmoredMobsMod {
}
