// Stand-in for the game: smelting results by item.
package net.minecraft.item.crafting;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class FurnaceRecipes {
    private static final FurnaceRecipes INSTANCE = new FurnaceRecipes();
    public final Map<Item, Item> results = new HashMap<>();

    public static FurnaceRecipes func_77602_a() { return INSTANCE; }

    public ItemStack func_151395_a(ItemStack input) {
        // Matches by item alone here; Minecraft also compares metadata.
        Item result = results.get(input.func_77973_b());
        return result == null ? ItemStack.field_190927_a : new ItemStack(result, 1, 0);
    }
}
