// Stand-in for the game and its mod loader (see README): only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public class Level implements LevelAccessor {
	private final Difficulty difficulty;
	private final boolean clientSide;

	/** A server's level. */
	public Level(Difficulty difficulty) {
		this(difficulty, false);
	}

	public Level(Difficulty difficulty, boolean clientSide) {
		this.difficulty = difficulty;
		this.clientSide = clientSide;
	}

	@Override
	public Difficulty m_46791_() {
		return difficulty;
	}

	@Override
	public boolean m_5776_() {
		return clientSide;
	}
}
