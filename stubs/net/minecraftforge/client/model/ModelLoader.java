// Stand-in for Forge: keeps each item's inventory model; one with no blockstate file fails.
package net.minecraftforge.client.model;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.item.Item;

public class ModelLoader {
    public static final Map<Item, ModelResourceLocation> MODELS = new LinkedHashMap<>();

    public static void setCustomModelResourceLocation(Item item, int meta, ModelResourceLocation model) {
        // Unlike Forge, which only records it, throws without a blockstate file.
        if (ModelLoader.class.getResource("/assets/" + model.namespace + "/blockstates/" + model.path.split("#")[0] + ".json") == null) {
            throw new IllegalStateException("missing model " + model);
        }
        MODELS.put(item, model);
    }
}
