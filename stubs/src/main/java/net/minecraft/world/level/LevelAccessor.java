// Stand-in for the game and its mod loader (see README): only what the mod calls.
package net.minecraft.world.level;

import net.minecraft.world.Difficulty;

public interface LevelAccessor {
	Difficulty m_46791_();

	/** True on the client's copy of a level, false on the server. */
	boolean m_5776_();
}
