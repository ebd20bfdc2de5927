// Stand-in for Minecraft 1.12.2: the connection a packet came through.
package net.minecraft.network;

public class NetworkManager {
}
