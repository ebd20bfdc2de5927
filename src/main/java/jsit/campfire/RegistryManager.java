/*
 * Collects the mod's blocks and items in static sets, then hands them to Forge registry events.
 * init fills blocksToReg through registerBlock, which also passes Campfire.tab to each block, and
 * registers the campfire tile entity, so it has to run before the registry events for the sets to
 * have any content. registerBlocks registers each block, and registerItems registers each item
 * plus one ItemBlock per block. registerRenders listens to the same item event at a lower
 * priority, then binds inventory models and the campfire's special renderer on the client.
 */
package jsit.campfire;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

import jsit.campfire.blocks.BlockAshMark;
import jsit.campfire.blocks.BlockCampfire;
import jsit.campfire.tileentity.TileEntityCampfire;
import jsit.campfire.tileentity.TileEntityCampfireRenderer;
import jsit.campfire.util.Misc;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@GameRegistry.ObjectHolder(Campfire.MODID)
@Mod.EventBusSubscriber(modid = Campfire.MODID)
public class RegistryManager {

    /**
     * Entries waiting for the registry events. A HashSet ignores a second add of the same object
     * and iterates in no fixed order, so registration must not depend on order.
     */
    public static Set<Item> itemsToReg = new HashSet<>();
    public static Set<Block> blocksToReg = new HashSet<>();

    /**
     * init fills this list with seven constants from Items, in the order they are added; nothing
     * in this class reads it.
     */
    public static ArrayList<Item> CampfireItems = new ArrayList<>();


    /**
     * These are set in init before registration. BlockCampfire reads ash when a campfire is
     * destroyed, to decide whether to leave ash behind.
     */
    public static Block campfire;
    public static Block ash;


    public static void init() {

        CampfireItems.add(Items.field_151174_bG);
        CampfireItems.add(Items.field_151147_al);
        CampfireItems.add(Items.field_151082_bd);
        CampfireItems.add(Items.field_179561_bm);
        CampfireItems.add(Items.field_151076_bf);
        CampfireItems.add(Items.field_151115_aP);
        CampfireItems.add(Items.field_179558_bo);


        // Assigning inside the call stores each field before its block enters blocksToReg, so
        // campfire and ash are non-null from here on.
        registerBlock(campfire = new BlockCampfire("campfire"));
        registerBlock(ash = new BlockAshMark("ash"));

        // The tile entity is registered under the id MODID + ":tile_entity_campfire", so changing
        // this string changes its registered id.
        GameRegistry.registerTileEntity(TileEntityCampfire.class, Campfire.MODID + ":tile_entity_campfire");
    }

    /**
     * LOWEST priority makes this handler run after registerItems (NORMAL) on the same
     * Register<Item> event, so the items and ItemBlocks already exist when their models are bound.
     */
    @SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.LOWEST)
    public static void registerRenders(RegistryEvent.Register<Item> evt) {


        for (Item item : itemsToReg) {
            registerRender(item);
        }
        // Each block gets metadata 0 and the "inventory" variant of its own registry name, the
        // same location that registerRender(Block) builds.
        for (Block block : blocksToReg) {
            ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation(block.getRegistryName(), "inventory"));
        }

        ClientRegistry.bindTileEntitySpecialRenderer(TileEntityCampfire.class, new TileEntityCampfireRenderer());
    }

    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void registerItems(RegistryEvent.Register<Item> evt) {

        for (Item item : itemsToReg) {
            Misc.log("registering item:  " + item.getRegistryName());
            evt.getRegistry().register(item);
        }

        for (Block block : blocksToReg) {
            Misc.log("registering item:  " + block.getRegistryName());
            // Each block also gets an ItemBlock that carries the block's registry name, and
            // registerRenders builds the inventory model location from that name.
            evt.getRegistry().register(new ItemBlock(block).setRegistryName(block.getRegistryName()));
        }
    }


    @SubscribeEvent(priority = EventPriority.NORMAL)
    public static void registerBlocks(RegistryEvent.Register<Block> evt) {

        for (Block block : blocksToReg) {
            Misc.log("registering block:  " + block.getRegistryName());
            evt.getRegistry().register(block);
        }
    }

    public static void registerRecipes() {

    }

    /**
     * This only queues the block, because registration happens inside the event loops; a block
     * added after those events have fired is not registered by this class.
     */
    public static void registerBlock(Block block) {
        block.func_149647_a(Campfire.tab);
        blocksToReg.add(block);
    }

    public static void registerItem(Item item) {
        item.func_77637_a(Campfire.tab);
        itemsToReg.add(item);
    }


    /**
     * Binds metadata 0 of the item to the "inventory" variant named after the item's registry
     * name.
     */
    public static void registerRender(Item item) {
        ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory"));
    }

    public static void registerRender(Block block) {
        ModelLoader.setCustomModelResourceLocation(Item.func_150898_a(block), 0, new ModelResourceLocation(block.getRegistryName(), "inventory"));

    }
}
