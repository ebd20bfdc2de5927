// Stand-in for the game and Forge's loader: loads the mod once as Forge does; a player acts on a server
// world that a client world mirrors on a client. Its main plays one command a line and prints the result.
package standin;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import jsit.campfire.Campfire;
import jsit.campfire.tileentity.TileEntityCampfire;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class Game {
    private static boolean loaded;
    public World server = new World(false), client;
    public final EntityPlayer player = new EntityPlayer();
    /** The campfire placed last. */
    public BlockPos spot = new BlockPos(0, 64, 0);

    public Game(Side side) throws Exception {
        if (!loaded) {
            loaded = true;
            load(Campfire.class, side);
        }
        player.world = server;
        if (side == Side.CLIENT) {
            Minecraft.instance = new Minecraft();
            Minecraft.instance.field_71439_g = new EntityPlayer();
            mirror();
        }
    }

    /** Forge's part: the proxy and instance, then preInit, the block and item registry events, init and postInit. */
    static void load(Class<?> modClass, Side side) throws Exception {
        System.setProperty("org.apache.logging.log4j.level", "INFO");
        Object mod = modClass.newInstance();
        for (Field field : modClass.getFields()) {
            SidedProxy proxy = field.getAnnotation(SidedProxy.class);
            if (proxy != null) {
                field.set(mod, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
            }
            if (field.isAnnotationPresent(Mod.Instance.class)) {
                field.set(mod, mod);
            }
        }
        fire(mod, new FMLPreInitializationEvent());
        post(modClass, side, Block.class, new RegistryEvent.Register<Block>(block -> Block.REGISTRY.put(block.getRegistryName().toString(), block)));
        post(modClass, side, Item.class, new RegistryEvent.Register<Item>(Item::register));
        fire(mod, new FMLInitializationEvent());
        fire(mod, new FMLPostInitializationEvent());
    }

    private static void fire(Object mod, Object event) throws ReflectiveOperationException {
        for (Method method : mod.getClass().getMethods()) {
            if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass()) {
                method.invoke(mod, event);
            }
        }
    }

    /** Hands the event to the static handlers of it in the mod's @Mod.EventBusSubscriber classes, HIGHEST first, this side's only. */
    private static void post(Class<?> modClass, Side side, Class<?> type, Object event) throws Exception {
        // Finds subscribers by walking the class files under the mod's package on disk, so a jar
        // fails, and ignores the annotation's modid and sides; Forge finds them by annotation scan
        // and matches the modid.
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Method> handlers = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/')))) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList())) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".").replace(".class", "");
                Class<?> subscriber = Class.forName(name, false, modClass.getClassLoader());
                for (Method method : subscriber.isAnnotationPresent(Mod.EventBusSubscriber.class) ? subscriber.getMethods() : new Method[0]) {
                    SideOnly only = method.getAnnotation(SideOnly.class);
                    if (method.isAnnotationPresent(SubscribeEvent.class) && (only == null || only.value() == side)
                            && ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0] == type) {
                        handlers.add(method);
                    }
                }
            }
        }
        handlers.sort(Comparator.comparing(method -> method.getAnnotation(SubscribeEvent.class).priority()));
        for (Method method : handlers) {
            method.invoke(null, event);
        }
    }

    /** A new client world that copies the server world's blocks, clocks and tile entities. */
    private void mirror() {
        client = server.mirror = Minecraft.instance.field_71441_e = Minecraft.instance.field_71439_g.world = new World(true);
        client.totalTime = server.totalTime;
        client.worldTime = server.worldTime;
        new ArrayList<>(server.blocks.keySet()).forEach(server::mirror);
    }

    /** The player places a campfire with its item into air, where the block allows it. */
    public boolean place(BlockPos pos) {
        Block block = ((ItemBlock) Item.REGISTRY.get("campfire:campfire")).block;
        if (server.func_180495_p(pos).func_177230_c() != Block.AIR || !block.func_176196_c(server, pos)) {
            return false;
        }
        // Sets the block's default state directly; the game places through the item, which picks
        // the placement state, calls onBlockPlacedBy and, outside creative, uses up one item.
        server.func_175656_a(spot = pos, block.func_176223_P());
        return true;
    }

    /** The player right-clicks the campfire with the stack in the main hand. */
    public void use(ItemStack held) {
        player.func_184611_a(EnumHand.MAIN_HAND, held);
        IBlockState state = server.func_180495_p(spot);
        // Fixed top face and hit point; the game takes them from where the player looks and skips
        // this call for a sneaking player holding an item.
        state.func_177230_c().func_180639_a(server, spot, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.25F, 0.5F);
    }

    public void tick(int ticks) {
        for (int i = 0; i < ticks; i++) {
            server.tick();
            if (client != null) {
                client.tick();
            }
        }
    }

    /** The player breaks the campfire: harvested, removed, destroyed, then its drop. */
    public void breakBlock() {
        IBlockState state = server.func_180495_p(spot);
        Block block = state.func_177230_c();
        block.func_176208_a(server, spot, state, player);
        server.func_175698_g(spot);
        block.func_176206_d(server, spot, state);
        // Passes a null random and fortune 0, then drops one item at meta 0; the game's drop also
        // asks the block for the count and damage and gives a real random.
        Item drop = block.func_180660_a(state, null, 0);
        if (drop != null) {
            server.func_72838_d(new EntityItem(server, spot.func_177958_n() + 0.5, spot.func_177956_o() + 0.5, spot.func_177952_p() + 0.5, new ItemStack(drop, 1, 0)));
        }
    }

    /** The server world's tile entities are saved and made again by their ids in a new world, which a client mirrors again. */
    public void reload() throws ReflectiveOperationException {
        World world = new World(false);
        world.totalTime = server.totalTime;
        world.worldTime = server.worldTime;
        world.blocks.putAll(server.blocks);
        for (TileEntity tile : server.tiles.values()) {
            NBTTagCompound tag = tile.func_189515_b(new NBTTagCompound());
            TileEntity loaded = TileEntity.REGISTRY.get(tag.getString("id")).newInstance();
            loaded.field_145850_b = world;
            loaded.func_145839_a(tag);
            world.tiles.put(loaded.field_174879_c, loaded);
        }
        server = player.world = world;
        if (client != null) {
            mirror();
        }
    }

    /** Draws the client's tile entities with the renderers bound to their classes. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void render() {
        for (TileEntity tile : client.tiles.values()) {
            TileEntitySpecialRenderer renderer = ClientRegistry.RENDERERS.get(tile.getClass());
            if (renderer != null) {
                // Passes absolute block coordinates, partial tick 0, destroy stage -1 and alpha 1;
                // the game passes coordinates relative to the camera and the frame's partial tick.
                renderer.func_192841_a(tile, tile.field_174879_c.func_177958_n(), tile.field_174879_c.func_177956_o(), tile.field_174879_c.func_177952_p(), 0, -1, 1);
            }
        }
    }

    public static void main(String[] args) throws Exception {
        Game game = new Game(args.length > 0 && args[0].equals("server") ? Side.SERVER : Side.CLIENT);
        System.out.println("blocks " + Block.REGISTRY.keySet() + ", item blocks " + Item.BLOCK_TO_ITEM.values() + ", tile entities " + TileEntity.REGISTRY.keySet());
        NetworkRegistry.INSTANCE.channels.forEach((name, channel) -> System.out.println("channel " + name + " " + channel.handlers.keySet()));
        System.out.println("models " + ModelLoader.MODELS.values() + ", renderers " + ClientRegistry.RENDERERS.keySet());
        System.out.println("creative tab " + Campfire.tab.func_78013_b() + (game.client != null ? " showing " + Campfire.tab.func_78016_d() : ""));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            try {
                switch (words[0]) {
                    case "place":
                        System.out.println(game.place(pos(words)) ? "placed" : "refused");
                        break;
                    case "use":
                        game.use(words.length < 2 ? ItemStack.field_190927_a : stack(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1));
                        break;
                    case "tick":
                        game.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
                        break;
                    case "break":
                        game.breakBlock();
                        break;
                    case "dig":
                        game.server.func_175698_g(pos(words));
                        break;
                    case "reload":
                        game.reload();
                        break;
                    case "render":
                        game.render();
                        System.out.println("drawn " + Minecraft.instance.func_175598_ae().drawn);
                        Minecraft.instance.func_175598_ae().drawn.clear();
                        break;
                    default:
                        System.out.println("unknown command: " + line);
                        continue;
                }
            } catch (RuntimeException e) {
                System.out.println("cannot: " + e.getMessage());
                continue;
            }
            report(game);
        }
    }

    private static BlockPos pos(String[] words) {
        return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private static ItemStack stack(String name, int count) {
        Item item = Item.REGISTRY.getOrDefault("minecraft:" + name, Item.REGISTRY.get("campfire:" + name));
        if (item == null) {
            throw new IllegalArgumentException("unknown item: " + name);
        }
        return new ItemStack(item, count, 0);
    }

    private static void report(Game game) {
        for (World world : new World[] {game.server, game.client}) {
            if (world == null) {
                continue;
            }
            TileEntity tile = world.func_175625_s(game.spot);
            System.out.println((world.field_72995_K ? "client: " : "server: ") + world.func_180495_p(game.spot).func_177230_c() + " at " + game.spot
                    + (tile instanceof TileEntityCampfire ? " holding " + ((TileEntityCampfire) tile).inventory.getStackInSlot(0) + " and " + ((TileEntityCampfire) tile).inventory.getStackInSlot(1) : "")
                    + ", dropped " + world.items + ", sounds " + world.sounds + ", particles " + world.particles);
            world.items.clear();
            world.sounds.clear();
            world.particles.clear();
        }
        NetworkRegistry.INSTANCE.channels.values().forEach(channel -> {
            System.out.println("player holds " + game.player.func_184586_b(EnumHand.MAIN_HAND) + ", client received " + channel.received.size() + " messages");
            channel.received.clear();
        });
    }
}
