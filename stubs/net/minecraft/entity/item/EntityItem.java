// Stand-in for the game: a dropped stack and where it lies.
package net.minecraft.entity.item;

import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public class EntityItem {
    public final double x, y, z;
    public final ItemStack stack;
    public float field_70290_d;

    public EntityItem(World world, double x, double y, double z, ItemStack stack) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.stack = stack;
    }

    @Override public String toString() { return stack + " at " + x + " " + y + " " + z; }
}
