// Stand-in for Forge: one channel; a message to all goes as bytes to the client's handler, when a
// client runs.
package net.minecraftforge.fml.common.network.simpleimpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    /** Handlers by message class and side. */
    public final Map<List<Object>, IMessageHandler<IMessage, ?>> handlers = new LinkedHashMap<>();
    public final List<IMessage> received = new ArrayList<>();

    /**
     * Ignores the discriminator, which Forge uses to tell message types apart on the wire.
     */
    @SuppressWarnings("unchecked")
    public void registerMessage(Class<? extends IMessageHandler<?, ?>> handler, Class<?> type, int discriminator, Side side) {
        try {
            handlers.put(Arrays.asList(type, side), (IMessageHandler<IMessage, ?>) handler.newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Handles a copy in-process, dropping the reply; Forge sends packets to each connected player.
     */
    public void sendToAll(IMessage message) {
        IMessageHandler<IMessage, ?> handler = handlers.get(Arrays.asList(message.getClass(), Side.CLIENT));
        if (handler != null && Minecraft.func_71410_x() != null) {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            try {
                IMessage copy = message.getClass().newInstance();
                copy.fromBytes(buf);
                received.add(copy);
                handler.onMessage(copy, new MessageContext());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
