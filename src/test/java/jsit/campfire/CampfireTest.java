/*
 * Plays a campfire through Game on the client side: each test places it at spot, feeds it with
 * use, advances time with tick, then reads slots, drops, block or effects from the server world or
 * from its client copy. Slots print as "count name" and drops as "count name at x y z", so most
 * checks compare strings.
 */
package jsit.campfire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import jsit.campfire.network.message.MessageTEUpdate;
import jsit.campfire.proxy.ClientProxy;
import jsit.campfire.tileentity.TileEntityCampfire;
import jsit.campfire.tileentity.TileEntityCampfireRenderer;
import jsit.campfire.util.Misc;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import org.junit.Before;
import org.junit.Test;
import standin.Game;

/** What a player does with a campfire on a client, played through the stand-in game as its console plays them, then the rules they rest on. */
public class CampfireTest {
    /**
     * Sits right on the stone top, since every y below 64 is stone.
     */
    private final BlockPos spot = new BlockPos(0, 64, 0);
    private Game game;

    @Before
    public void start() throws Exception {
        game = new Game(Side.CLIENT);
    }

    private static ItemStack stack(String name, int count) {
        // An unknown name gives a null item, so the stack reads as empty.
        return new ItemStack(Item.REGISTRY.get(name), count, 0);
    }

    /** Places the campfire and puts that much raw beef on. */
    private void cook(int beef) {
        game.place(spot);
        game.use(stack("minecraft:beef", beef));
    }

    /** Both slots of the campfire in that world. */
    private String slots(World world) {
        TileEntityCampfire tile = (TileEntityCampfire) world.func_175625_s(spot);
        return tile.inventory.getStackInSlot(0) + ", " + tile.inventory.getStackInSlot(1);
    }

    private String items() {
        // Server drops only; empty stacks never get in, because spawning them fails.
        return game.server.items.toString();
    }

    private Block block() {
        return game.server.func_180495_p(spot).func_177230_c();
    }

    @Test
    public void loadsOnClient() {
        // Checks what loading registers on a client: the proxy, both blocks, their item models,
        // the tile entity id, the client message handler, the renderer, the tab and logging.
        assertTrue(Campfire.proxy instanceof ClientProxy);
        assertTrue(Block.REGISTRY.get("campfire:campfire") == RegistryManager.campfire && Block.REGISTRY.get("campfire:ash") == RegistryManager.ash);
        assertEquals("[campfire:campfire#inventory, campfire:ash#inventory]", Arrays.asList(ModelLoader.MODELS.get(Item.func_150898_a(RegistryManager.campfire)),
                ModelLoader.MODELS.get(Item.func_150898_a(RegistryManager.ash))).toString());
        assertSame(TileEntityCampfire.class, TileEntity.REGISTRY.get("campfire:tile_entity_campfire"));
        assertTrue(NetworkRegistry.INSTANCE.channels.get("campfire").handlers.containsKey(Arrays.asList(MessageTEUpdate.class, Side.CLIENT)));
        assertTrue(ClientRegistry.RENDERERS.get(TileEntityCampfire.class) instanceof TileEntityCampfireRenderer);
        assertEquals("Simple Camp Fire 1 campfire", Campfire.tab.func_78013_b() + " " + Campfire.tab.func_78016_d());
        assertTrue(Misc.logger.isInfoEnabled());
    }

    @Test
    public void placesOnASolidTopOnly() {
        // Air below at y 70 fails, stone at y 64 succeeds, and at y 65 the campfire below gives no
        // solid top.
        assertTrue(!game.place(new BlockPos(0, 70, 0)) && game.place(spot) && !game.place(new BlockPos(0, 65, 0)));
        assertTrue(game.server.func_175625_s(spot) instanceof TileEntityCampfire && game.client.func_175625_s(spot) instanceof TileEntityCampfire);
        assertEquals(13, RegistryManager.campfire.field_149784_t);
        // Index 4 is maxY, so the campfire is a quarter block tall.
        assertEquals(0.25, RegistryManager.campfire.func_185496_a(null, null, spot).bounds[4], 0);
    }

    @Test
    public void takesRawFoodOnly() {
        game.place(spot);
        for (String refused : new String[] {"minecraft:cooked_beef", "campfire:campfire"}) {
            game.use(stack(refused, 1));
            assertEquals("0 air, 0 air", slots(game.server));
        }
        game.use(stack("minecraft:beef", 5));
        assertTrue(game.player.func_184586_b(EnumHand.MAIN_HAND).func_190926_b());
        game.use(stack("minecraft:beef", 3));
        // Porkchop is refused while beef fills slot 0, so the hand keeps it; the 5 and 3 beef make
        // 8.
        game.use(stack("minecraft:porkchop", 1));
        assertEquals("1 porkchop", game.player.func_184586_b(EnumHand.MAIN_HAND).toString());
        assertEquals("8 beef, 0 air", slots(game.server));
    }

    @Test
    public void cooksOneItemEachHundredTicks() {
        cook(5);
        // Cooks land at ticks 100 and 200, so 250 ticks leave 3 raw and 2 cooked.
        game.tick(250);
        assertEquals("3 beef, 2 cooked_beef", slots(game.server));
    }

    @Test
    public void emptyMainHandTakesRawAndEveryClickTakesCooked() {
        cook(5);
        game.tick(100);
        // After 100 ticks there are 4 beef and 1 cooked. The beef click adds one (4 to 5) yet
        // hands over the cooked beef, and the empty click takes all 5 raw; both drop at the
        // player's position.
        game.use(stack("minecraft:beef", 1));
        game.use(ItemStack.field_190927_a);
        assertEquals("[1 cooked_beef at 2.5 64.0 0.5, 5 beef at 2.5 64.0 0.5]", items());
    }

    @Test
    public void breakingDropsContentsAndLeavesAsh() {
        cook(5);
        game.tick(100);
        game.breakBlock();
        // The 4 raw and 1 cooked left after 100 ticks drop at the block centre.
        assertEquals("[4 beef at 0.5 64.5 0.5, 1 cooked_beef at 0.5 64.5 0.5]", items());
        assertTrue(game.server.sounds.contains(SoundEvents.field_187646_bt));
        assertSame(RegistryManager.ash, block());
    }

    @Test
    public void losingSupportDropsContentsWithoutAsh() {
        cook(5);
        // Clearing the stone below notifies the campfire, which drops its 5 beef and turns to air;
        // ash could not stand there, because air gives no solid top.
        game.server.func_175698_g(spot.func_177977_b());
        assertEquals("[5 beef at 0.5 64.5 0.5]", items());
        assertTrue(block() == Block.AIR && !RegistryManager.ash.func_176196_c(game.server, spot));
    }

    @Test
    public void burnsOutPast7000Ticks() {
        cook(2);
        // Both beef are cooked long before tick 7002 ends the fire and leaves ash.
        game.tick(7002);
        assertEquals("[2 cooked_beef at 0.5 64.5 0.5]", items());
        assertSame(RegistryManager.ash, block());
    }

    @Test
    public void reloadKeepsContentsAgeAndCookClock() throws Exception {
        cook(5);
        // Age adds up across the reload: 150 + 1 + 6850 = 7001 ticks still burns, and tick 7002
        // gives ash, as it would without a reload; the client copy is checked one tick after
        // reloading.
        game.tick(150);
        game.reload();
        game.tick(1);
        assertEquals("4 beef, 1 cooked_beef", slots(game.client));
        game.tick(6850);
        assertSame(RegistryManager.campfire, block());
        game.tick(1);
        assertSame(RegistryManager.ash, block());
    }

    @Test
    public void contentChangesReachTheClientByMessage() {
        cook(5);
        assertEquals("5 beef, 0 air", slots(game.client));
        game.tick(100);
        assertEquals("4 beef, 1 cooked_beef", slots(game.client));
        assertTrue(NetworkRegistry.INSTANCE.channels.get("campfire").received.get(0) instanceof MessageTEUpdate);
    }

    @Test
    public void firesEffectsOnEachSide() {
        game.place(spot);
        // 26 ticks give the client 13 flames, one per two ticks, and 2 smokes. By tick 6000,
        // particles appear only on the client and sounds only on the server, and there is no
        // extinguish sound yet.
        game.tick(26);
        assertEquals("{FLAME=13, SMOKE_NORMAL=2}", game.client.particles.toString());
        game.tick(5974);
        assertTrue(game.server.particles.isEmpty() && game.client.sounds.isEmpty() && !game.server.sounds.contains(SoundEvents.field_187646_bt));
        assertTrue(game.server.sounds.size() > 30 && game.server.sounds.size() < 70);
    }

    @Test
    public void drawsTheStacksItHolds() {
        cook(5);
        game.tick(100);
        // The first render draws 4 beef and 1 cooked; the empty click then takes both, so the
        // second render adds nothing.
        game.render();
        game.use(ItemStack.field_190927_a);
        game.render();
        assertEquals("[4 beef, 1 cooked_beef]", Minecraft.func_71410_x().func_175598_ae().drawn.toString());
    }

    @Test
    public void aWorldTimeJumpCooksNoMoreThanTheRawStackAndAgesTheFire() {
        cook(2);
        game.tick(1);
        // Only world time jumps here. The test expects cooking and age to follow it, with cooking
        // capped at the 2 raw beef, so one tick later both beef drop cooked and ash stands.
        game.server.worldTime += 7000;
        game.tick(1);
        assertEquals("[2 cooked_beef at 0.5 64.5 0.5]", items());
        assertSame(RegistryManager.ash, block());
    }

    @Test
    public void cookedThatSlotOneCannotTakeDropsAboveTheCentre() {
        cook(1);
        ((TileEntityCampfire) game.server.func_175625_s(spot)).inventory.insertItem(1, stack("minecraft:cooked_porkchop", 1), false);
        game.tick(100);
        assertEquals("[1 cooked_beef at 0.5 65.0 0.5]", items());
    }

    @Test
    public void emptyOffHandLeavesTheRawFood() {
        cook(5);
        ((TileEntityCampfire) game.server.func_175625_s(spot)).activate(game.server, spot, null, game.player, EnumHand.OFF_HAND, ItemStack.field_190927_a, null, 0, 0, 0);
        assertEquals("5 beef, 0 air", slots(game.server));
    }
}
