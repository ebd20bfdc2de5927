// Stand-in for the game: the client, absent on a dedicated server.
package net.minecraft.client;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
    public static Minecraft instance;
    public World field_71441_e;
    public EntityPlayer field_71439_g;
    private final RenderManager renderManager = new RenderManager();

    public static Minecraft func_71410_x() { return instance; }
    /**
     * Runs at once here; Minecraft queues calls from other threads.
     */
    public void func_152344_a(Runnable task) { task.run(); }
    public RenderManager func_175598_ae() { return renderManager; }
}
