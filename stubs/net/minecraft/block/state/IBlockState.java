// Stand-in for the game.
package net.minecraft.block.state;

import net.minecraft.block.Block;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public interface IBlockState {
    Block func_177230_c();

    /**
     * Ignores world, position and side here, unlike Forge, where solidity can differ by side.
     */
    default boolean isSideSolid(IBlockAccess world, BlockPos pos, EnumFacing side) {
        return func_177230_c().func_149662_c(this);
    }
}
