package jsit.campfire.network;

import jsit.campfire.Campfire;
import jsit.campfire.network.message.MessageTEUpdate;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

    public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel(Campfire.MODID);

    /**
     * Tile updates only travel from the server to clients, so the handler is registered for the
     * client side.
     */
    public static void registerMessages() {
        INSTANCE.registerMessage(MessageTEUpdate.MessageHolder.class, MessageTEUpdate.class, 0, Side.CLIENT);
    }
}
