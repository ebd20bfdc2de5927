// Stand-in for Forge: keeps the renderer bound to each tile entity class.
package net.minecraftforge.fml.client.registry;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
    public static final Map<Class<?>, TileEntitySpecialRenderer<?>> RENDERERS = new LinkedHashMap<>();

    public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> type, TileEntitySpecialRenderer<? super T> renderer) {
        RENDERERS.put(type, renderer);
    }
}
