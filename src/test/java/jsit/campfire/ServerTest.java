/*
 * Starts a dedicated server and checks what the mod registers there: the server proxy, items for
 * both blocks and the tile entity id, but no item model or tile renderer.
 */
package jsit.campfire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import jsit.campfire.proxy.ServerProxy;
import jsit.campfire.tileentity.TileEntityCampfire;

import net.minecraft.item.Item;
import net.minecraft.tileentity.TileEntity;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Test;
import standin.Game;

/** A dedicated server, in a JVM of its own: the mod loads without its client parts. */
public class ServerTest {
    @Test
    public void loadsOnDedicatedServer() throws Exception {
        new Game(Side.SERVER);
        assertTrue(Campfire.proxy instanceof ServerProxy);
        assertTrue(Item.func_150898_a(RegistryManager.campfire) != null && Item.func_150898_a(RegistryManager.ash) != null);
        assertEquals(TileEntityCampfire.class, TileEntity.REGISTRY.get("campfire:tile_entity_campfire"));
        // Both maps are static, so they stay empty only while no client game has run in this JVM.
        assertTrue(ModelLoader.MODELS.isEmpty() && ClientRegistry.RENDERERS.isEmpty());
    }
}
