// Stand-in for the game: records the stacks it draws.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;

public class RenderManager {
    public final List<ItemStack> drawn = new ArrayList<>();

    public void func_188391_a(EntityItem entity, double x, double y, double z, float yaw, float partialTicks, boolean debug) { drawn.add(entity.stack); }
}
