// Stand-in for the game: stone below y=64 and air above, tile entities, two clocks, and a record
// of the items dropped, the sounds played and the particles spawned.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class World implements IBlockAccess {
    public final boolean field_72995_K;
    /** The client world that copies a server world's blocks. */
    public World mirror;
    public long totalTime, worldTime;
    public final Map<BlockPos, IBlockState> blocks = new LinkedHashMap<>();
    public final Map<BlockPos, TileEntity> tiles = new LinkedHashMap<>();
    public final List<EntityItem> items = new ArrayList<>();
    public final List<SoundEvent> sounds = new ArrayList<>();
    public final Map<EnumParticleTypes, Integer> particles = new EnumMap<>(EnumParticleTypes.class);

    public World(boolean remote) { field_72995_K = remote; }
    public TileEntity func_175625_s(BlockPos pos) { return tiles.get(pos); }
    public boolean func_175698_g(BlockPos pos) { return func_175656_a(pos, Block.AIR.func_176223_P()); }
    public long func_82737_E() { return totalTime; }
    public long func_72820_D() { return worldTime; }
    /** An item whose stack is empty is gone at once. */
    public boolean func_72838_d(EntityItem item) { return !item.stack.func_190926_b() && items.add(item); }
    public void func_184133_a(EntityPlayer player, BlockPos pos, SoundEvent sound, SoundCategory category, float volume, float pitch) { sounds.add(sound); }
    public void func_175688_a(EnumParticleTypes type, double x, double y, double z, double dx, double dy, double dz, int... args) { particles.merge(type, 1, Integer::sum); }

    public IBlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, (pos.func_177956_o() < 64 ? Block.STONE : Block.AIR).func_176223_P());
    }

    /** Sets the block and its new tile entity; a server world tells the neighbours and the client. */
    public boolean func_175656_a(BlockPos pos, IBlockState state) {
        blocks.put(pos, state);
        tiles.remove(pos);
        Block block = state.func_177230_c();
        if (block instanceof ITileEntityProvider) {
            TileEntity tile = ((ITileEntityProvider) block).func_149915_a(this, 0);
            tile.field_145850_b = this;
            tile.field_174879_c = pos;
            tiles.put(pos, tile);
        }
        if (!field_72995_K) {
            for (EnumFacing side : EnumFacing.values()) {
                IBlockState next = func_180495_p(pos.offset(side));
                next.func_177230_c().func_189540_a(next, this, pos.offset(side), block, pos);
            }
            mirror(pos);
        }
        return true;
    }

    /** The client copies the block; its tile entity gets this one's update packet. */
    public void mirror(BlockPos pos) {
        if (mirror != null) {
            mirror.func_175656_a(pos, func_180495_p(pos));
            if (tiles.containsKey(pos)) {
                mirror.tiles.get(pos).onDataPacket(null, tiles.get(pos).func_189518_D_());
            }
        }
    }

    public void tick() {
        totalTime++;
        worldTime++;
        for (TileEntity tile : new ArrayList<>(tiles.values())) {
            if (tile instanceof ITickable && tiles.get(tile.field_174879_c) == tile) {
                ((ITickable) tile).func_73660_a();
            }
        }
    }
}
