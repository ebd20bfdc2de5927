// Stand-in for Forge.
package net.minecraftforge.fml.common.registry;

import net.minecraft.tileentity.TileEntity;

public class GameRegistry {
    /**
     * No runtime retention or field injection, unlike Forge.
     */
    public @interface ObjectHolder {
        String value();
    }

    public static void registerTileEntity(Class<? extends TileEntity> type, String id) {
        TileEntity.REGISTRY.put(id, type);
    }
}
