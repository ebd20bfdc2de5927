// Stand-in for the game.
package net.minecraft.util.math;

public class AxisAlignedBB {
    public final double[] bounds;

    /**
     * Keeps corners as given; Minecraft sorts each min and max.
     */
    public AxisAlignedBB(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) { bounds = new double[] {minX, minY, minZ, maxX, maxY, maxZ}; }
}
