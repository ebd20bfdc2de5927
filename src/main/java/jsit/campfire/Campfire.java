/*
 * Registers the mod with Forge and supplies a creative tab labelled with the mod name, whose icon
 * is an ItemStack of RegistryManager.campfire. Each of the three lifecycle events (pre-init, init,
 * post-init) is passed straight to a side-specific proxy, which Forge injects before any of these
 * events fire.
 */
package jsit.campfire;

import jsit.campfire.proxy.CommonProxy;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod(modid = Campfire.MODID, name = Campfire.NAME, version = Campfire.VERSION, acceptedMinecraftVersions = "[1.12]")
public class Campfire {

    public static final String MODID = "campfire";
    public static final String VERSION = "1.1";
    public static final String NAME = "Simple Camp Fire";

    public static CreativeTabs tab = new CreativeTabs(Campfire.MODID) {
        @Override
        public String func_78013_b() {
            return NAME;
        }

        @Override
        @SideOnly(Side.CLIENT)
        public ItemStack func_78016_d() {
            // The icon stack is built only on the client, because the method is marked
            // client-only.
            return new ItemStack(RegistryManager.campfire);
        }
    };

    /**
     * Forge fills this field with ClientProxy on the client and ServerProxy on a dedicated server,
     * so the handlers below reach side-specific setup through one field.
     */
    @SidedProxy(clientSide = "jsit.campfire.proxy.ClientProxy", serverSide = "jsit.campfire.proxy.ServerProxy")
    public static CommonProxy proxy;

    @Mod.Instance(Campfire.MODID)
    public static Campfire instance;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        proxy.preInit(event);
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init(event);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit(event);
    }

}
