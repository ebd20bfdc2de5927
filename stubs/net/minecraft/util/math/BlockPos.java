// Stand-in for the game.
package net.minecraft.util.math;

import net.minecraft.util.EnumFacing;

public class BlockPos {
    private final int x, y, z;

    public BlockPos(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public int func_177958_n() { return x; }
    public int func_177956_o() { return y; }
    public int func_177952_p() { return z; }
    public BlockPos offset(EnumFacing side) { return new BlockPos(x + side.x, y + side.y, z + side.z); }
    public BlockPos func_177977_b() { return offset(EnumFacing.DOWN); }
    @Override public boolean equals(Object o) { return o instanceof BlockPos && toString().equals(o.toString()); }
    @Override public int hashCode() { return toString().hashCode(); }
    /**
     * Prints bare coordinates here; Minecraft's text labels them.
     */
    @Override public String toString() { return x + " " + y + " " + z; }
}
