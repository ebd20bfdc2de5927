// Stand-in for Minecraft 1.12.2.
package net.minecraft.item;

import net.minecraft.util.ResourceLocation;

public class ItemFood extends Item {
    public static Item named(String name) {
        Item item = new ItemFood().setRegistryName(new ResourceLocation("minecraft", name));
        register(item);
        return item;
    }
}
