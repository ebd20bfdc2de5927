// Stand-in for the game: a block's tile entity, saved with its id and position.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntity {
    public static final Map<String, Class<? extends TileEntity>> REGISTRY = new HashMap<>();
    public World field_145850_b;
    public BlockPos field_174879_c;

    /**
     * Calls the overridable save here, adding subclass data; Minecraft sends only id and position.
     */
    public NBTTagCompound func_189517_E_() { return func_189515_b(new NBTTagCompound()); }
    public SPacketUpdateTileEntity func_189518_D_() { return null; }
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) { }
    public BlockPos func_174877_v() { return field_174879_c; }
    /**
     * Does nothing here; Minecraft marks the chunk for saving.
     */
    public void func_70296_d() { }

    public NBTTagCompound func_189515_b(NBTTagCompound tag) {
        REGISTRY.forEach((id, type) -> {
            if (type == getClass()) {
                tag.put("id", id);
            }
        });
        if (tag.getString("id").isEmpty()) {
            throw new IllegalStateException(getClass() + " is missing a mapping");
        }
        tag.put("x", field_174879_c.func_177958_n());
        tag.put("y", field_174879_c.func_177956_o());
        tag.put("z", field_174879_c.func_177952_p());
        return tag;
    }

    public void func_145839_a(NBTTagCompound tag) {
        field_174879_c = new BlockPos(tag.func_74762_e("x"), tag.func_74762_e("y"), tag.func_74762_e("z"));
    }
}
