/*
 * Runs the shared pre-initialization setup in order: RegistryManager.init queues the blocks and
 * registers the tile entity, then registerRecipes runs, then PacketHandler.registerMessages. The
 * init and postInit stages do nothing here.
 */
package jsit.campfire.proxy;

import jsit.campfire.RegistryManager;
import jsit.campfire.network.PacketHandler;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod.EventBusSubscriber
public class CommonProxy {

    public void preInit(FMLPreInitializationEvent event) {
        RegistryManager.init();
        RegistryManager.registerRecipes();
        PacketHandler.registerMessages();
    }

    public void init(FMLInitializationEvent event) {
    }

    public void postInit(FMLPostInitializationEvent event) {
    }
}
