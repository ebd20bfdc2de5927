// Stand-in for the game.
package net.minecraft.network;

public class NetworkManager {
}
