/*
 * Defines the campfire block, a low block that can only be placed where a neighbouring block
 * reports a solid UP face. It hands activation and breaking to its TileEntityCampfire. Each block
 * gets a fresh tile entity. A neighbour change removes the block once that support is gone, and
 * destroying it places RegistryManager.ash when ash's own placement check allows it.
 */
package jsit.campfire.blocks;

import java.util.Random;

import jsit.campfire.Campfire;
import jsit.campfire.RegistryManager;
import jsit.campfire.tileentity.TileEntityCampfire;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockCampfire extends Block implements ITileEntityProvider {
    /**
     * One name string serves as both the unlocalized name and the registry path, so "campfire"
     * becomes MODID:campfire. setHarvestLevel marks it as an axe block at level 0.
     */
    public BlockCampfire(String unlocalizedName) {
        super(Material.field_151593_r);
        func_149663_c(unlocalizedName);
        this.setRegistryName(new ResourceLocation(Campfire.MODID, unlocalizedName));
        func_149711_c(1.0F);
        setHarvestLevel("axe", 0);
        this.field_149784_t = 13;
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // The box spans 0.15 to 0.85 on X and Z and 0 to 0.25 on Y, making it 0.7 wide, a quarter
        // of a block high and centred.
        return new AxisAlignedBB(0.15, 0, 0.15, 0.85, 0.25, 0.85);
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Placement needs the block state at pos.func_177977_b() to report a solid UP side at that
        // position; otherwise the method returns false.
        if (!worldIn.func_180495_p(pos.func_177977_b()).isSideSolid(worldIn, pos.func_177977_b(), EnumFacing.UP)) {
            return false;
        }
        return true;
    }

    public boolean isBurning(IBlockAccess world, BlockPos pos) {
        return true;
    }

    /**
     * Runs the same support test as placement. When the test fails, the tile entity's breakBlock
     * runs first, while the block and its tile are still present, and only then is the position
     * cleared. The cast expects a TileEntityCampfire at pos.
     */
    public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) {
        if (!worldIn.func_180495_p(pos.func_177977_b()).isSideSolid(worldIn, pos.func_177977_b(), EnumFacing.UP)) {
            ((TileEntityCampfire) worldIn.func_175625_s(pos)).breakBlock(worldIn, pos);
            worldIn.func_175698_g(pos);
        }
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) {
        // Activation is passed to the tile entity together with the stack from
        // player.func_184586_b(hand), and the tile's boolean is returned unchanged.
        return ((TileEntityCampfire) world.func_175625_s(pos)).activate(world, pos, state, player, hand, player.func_184586_b(hand), side, hitX, hitY, hitZ);
    }

    /**
     * Calls the same tile breakBlock as the neighbour-change path, so both ways of removing the
     * campfire go through the tile.
     */
    @Override
    public void func_176208_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer player) {
        ((TileEntityCampfire) worldIn.func_175625_s(pos)).breakBlock(worldIn, pos);
    }

    @Override
    public void func_176206_d(World worldIn, BlockPos pos, IBlockState state) {
        super.func_176206_d(worldIn, pos, state);
        // Ash replaces the campfire only when ash's own placement check passes at this position.
        // RegistryManager.ash must already have been set by RegistryManager.init.
        if (RegistryManager.ash.func_176196_c(worldIn, pos)) {
            worldIn.func_175656_a(pos, RegistryManager.ash.func_176223_P());
        }
    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return null;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

    /**
     * Every call creates a new tile entity, and meta is not used.
     */
    @Override
    public TileEntity func_149915_a(World worldIn, int meta) {
        return new TileEntityCampfire();
    }
}
