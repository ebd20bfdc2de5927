// Stand-in for the game: the raw foods the mod lists, each smelting to its cooked food.
package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.util.ResourceLocation;

public class Items {
    public static final Item field_151174_bG = raw("potato", "baked_potato");
    public static final Item field_151147_al = raw("porkchop", "cooked_porkchop");
    public static final Item field_151082_bd = raw("beef", "cooked_beef");
    public static final Item field_179561_bm = raw("mutton", "cooked_mutton");
    public static final Item field_151076_bf = raw("chicken", "cooked_chicken");
    public static final Item field_151115_aP = raw("fish", "cooked_fish");
    public static final Item field_179558_bo = raw("rabbit", "cooked_rabbit");

    /**
     * Also puts the smelting result here; Minecraft fills its furnace recipes elsewhere, not while
     * loading Items.
     */
    private static Item raw(String name, String cooked) {
        Item item = food(name);
        FurnaceRecipes.func_77602_a().results.put(item, food(cooked));
        return item;
    }

    private static Item food(String name) {
        Item item = new ItemFood().setRegistryName(new ResourceLocation("minecraft", name));
        Item.register(item);
        return item;
    }
}
