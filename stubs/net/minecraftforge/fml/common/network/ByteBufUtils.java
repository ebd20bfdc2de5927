// Stand-in for Forge: a tag written into a buffer as bytes and read back.
package net.minecraftforge.fml.common.network;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.ByteBufInputStream;
import io.netty.buffer.ByteBufOutputStream;
import net.minecraft.nbt.NBTTagCompound;

public class ByteBufUtils {
    /**
     * Uses Java serialization, unlike Forge, which writes the tag in NBT's own binary format.
     */
    public static void writeTag(ByteBuf buf, NBTTagCompound tag) {
        try (ObjectOutputStream out = new ObjectOutputStream(new ByteBufOutputStream(buf))) {
            out.writeObject(tag);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static NBTTagCompound readTag(ByteBuf buf) {
        try (ObjectInputStream in = new ObjectInputStream(new ByteBufInputStream(buf))) {
            return (NBTTagCompound) in.readObject();
        } catch (IOException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }
}
