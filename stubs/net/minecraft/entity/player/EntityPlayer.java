// Stand-in for the game.
package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public class EntityPlayer {
    public World world;
    public double field_70165_t = 2.5, field_70163_u = 64, field_70161_v = 0.5;
    /**
     * Only the hands are held here; Minecraft keeps them in the player's inventory.
     */
    private final ItemStack[] hands = {ItemStack.field_190927_a, ItemStack.field_190927_a};

    public World func_130014_f_() { return world; }
    public ItemStack func_184586_b(EnumHand hand) { return hands[hand.ordinal()]; }
    public void func_184611_a(EnumHand hand, ItemStack stack) { hands[hand.ordinal()] = stack; }
}
