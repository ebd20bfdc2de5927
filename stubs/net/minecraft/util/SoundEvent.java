// Stand-in for the game.
package net.minecraft.util;

public class SoundEvent {
    private final String name;

    /**
     * The game's constructor takes a ResourceLocation, not a string.
     */
    public SoundEvent(String name) { this.name = name; }
    @Override public String toString() { return name; }
}
