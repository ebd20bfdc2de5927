// Stand-in for the game.
package net.minecraft.item;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.util.ResourceLocation;

public class Item {
    public static final Map<String, Item> REGISTRY = new LinkedHashMap<>();
    public static final Map<Block, Item> BLOCK_TO_ITEM = new HashMap<>();
    private ResourceLocation name;

    /**
     * Gives null for a block with no item here; Minecraft gives the air item.
     */
    public static Item func_150898_a(Block block) { return BLOCK_TO_ITEM.get(block); }
    public Item setRegistryName(ResourceLocation name) { this.name = name; return this; }
    public ResourceLocation getRegistryName() { return name; }
    public Item func_77637_a(CreativeTabs tab) { return this; }
    @Override public String toString() { return name.path; }

    /** What the item registry does: keeps the item by name, an ItemBlock by its block too. */
    public static void register(Item item) {
        REGISTRY.put(item.name.toString(), item);
        if (item instanceof ItemBlock) {
            BLOCK_TO_ITEM.put(((ItemBlock) item).block, item);
        }
    }
}
