// Stand-in for Forge: the channels by name.
package net.minecraftforge.fml.common.network;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

public enum NetworkRegistry {
    INSTANCE;

    public final Map<String, SimpleNetworkWrapper> channels = new LinkedHashMap<>();

    /**
     * Reuses a repeated name's channel; Forge throws.
     */
    public SimpleNetworkWrapper newSimpleChannel(String name) { return channels.computeIfAbsent(name, n -> new SimpleNetworkWrapper()); }
}
