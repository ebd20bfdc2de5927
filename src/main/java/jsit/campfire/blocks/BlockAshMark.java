/*
 * A thin ash layer that can only be placed where the block beneath has a solid top face; the
 * constructor's single name serves as both its translation key and its registry path under the mod
 * id.
 */
package jsit.campfire.blocks;

import jsit.campfire.Campfire;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockAshMark extends Block {
    public BlockAshMark(String unlocalizedName) {
        super(Material.field_151593_r);
        func_149663_c(unlocalizedName);
        this.setRegistryName(new ResourceLocation(Campfire.MODID, unlocalizedName));
    }

    @Override
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
        // A flat mark, one sixteenth tall.
        return new AxisAlignedBB(0, 0, 0, 1, 0.0625, 1);
    }

    @Override
    public boolean func_176196_c(World worldIn, BlockPos pos) {
        // Only the block below counts, so ash may take the spot of a campfire that still stands.
        return worldIn.func_180495_p(pos.func_177977_b()).isSideSolid(worldIn, pos.func_177977_b(), EnumFacing.UP);
    }

    /**
     * False keeps the faces of neighbouring blocks drawn, because the mark fills only the bottom
     * sixteenth of its cube.
     */
    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    /**
     * Not a full cube, which matches the one-sixteenth-high box above.
     */
    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }
}
