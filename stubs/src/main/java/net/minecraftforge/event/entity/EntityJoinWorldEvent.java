// Stand-in for the game and its mod loader (see README): only what the mod calls.
package net.minecraftforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class EntityJoinWorldEvent extends Event {
	private final Entity entity;
	private final Level world;
	private final boolean loadedFromDisk;

	public EntityJoinWorldEvent(Entity entity, Level world) {
		this(entity, world, false);
	}

	/** loadedFromDisk: the entity was saved before and joins again as its chunk loads. */
	public EntityJoinWorldEvent(Entity entity, Level world, boolean loadedFromDisk) {
		this.entity = entity;
		this.world = world;
		this.loadedFromDisk = loadedFromDisk;
	}

	public Entity getEntity() {
		return entity;
	}

	public Level getWorld() {
		return world;
	}

	public boolean loadedFromDisk() {
		return loadedFromDisk;
	}
}
