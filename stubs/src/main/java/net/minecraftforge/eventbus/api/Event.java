// Stand-in for the game and its mod loader (see README): only what the mod calls.
package net.minecraftforge.eventbus.api;

public class Event {
}
