// Stand-in for Forge 1.12.2: handlers run from the first to the last.
package net.minecraftforge.fml.common.eventhandler;

public enum EventPriority {
    HIGHEST, HIGH, NORMAL, LOW, LOWEST
}
