/*
 * Carries one tile entity's NBT tag to the client, and the whole tag is written and read through
 * ByteBufUtils. The tile constructor fills the tag from tile.func_189517_E_(). On the client, the
 * handler reads the integer keys x, y and z from the tag to find the tile entity at that position,
 * then passes it the tag.
 */
package jsit.campfire.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.network.ByteBufUtils;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class MessageTEUpdate implements IMessage {

    public NBTTagCompound tag = new NBTTagCompound();

    /**
     * The empty constructor lets the network layer create an instance before fromBytes fills it.
     */
    public MessageTEUpdate(){
    }

    public MessageTEUpdate(TileEntity tile){
        tag = tile.func_189517_E_();
    }


    @Override
    public void fromBytes(ByteBuf buf) {
        tag = ByteBufUtils.readTag(buf);
    }

    @Override
    public void toBytes(ByteBuf buf) {
        ByteBufUtils.writeTag(buf, tag);
    }

    public static class MessageHolder implements IMessageHandler<MessageTEUpdate, IMessage> {

        @SideOnly(Side.CLIENT)
        @Override
        public IMessage onMessage(MessageTEUpdate message, MessageContext ctx) {
            // Apply the received tile data on the client thread
            Minecraft.func_71410_x().func_152344_a(() -> {
                // The position comes from the tag's own x, y and z keys. If the client world has
                // no tile entity there, the message has no effect.
                if (Minecraft.func_71410_x().field_71439_g.func_130014_f_().func_175625_s(new BlockPos(message.tag.func_74762_e("x"), message.tag.func_74762_e("y"), message.tag.func_74762_e("z"))) != null){
                    Minecraft.func_71410_x().field_71439_g.func_130014_f_().func_175625_s(new BlockPos(message.tag.func_74762_e("x"), message.tag.func_74762_e("y"), message.tag.func_74762_e("z"))).func_145839_a(message.tag);
                    Minecraft.func_71410_x().field_71439_g.func_130014_f_().func_175625_s(new BlockPos(message.tag.func_74762_e("x"), message.tag.func_74762_e("y"), message.tag.func_74762_e("z"))).func_70296_d();
                }

            });
            // Returning null means no reply message is sent back.
            return null;
        }
    }
}
