// Stand-in for the game.
package net.minecraft.creativetab;

import net.minecraft.item.ItemStack;

public abstract class CreativeTabs {
    private final String label;

    /**
     * Joins no tab list here, unlike Minecraft.
     */
    public CreativeTabs(String label) { this.label = label; }
    public String func_78013_b() { return "itemGroup." + label; }
    public abstract ItemStack func_78016_d();
}
