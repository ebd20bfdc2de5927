// Stand-in for the game.
package net.minecraft.client.renderer.tileentity;

import net.minecraft.tileentity.TileEntity;

public abstract class TileEntitySpecialRenderer<T extends TileEntity> {
    public abstract void func_192841_a(T te, double x, double y, double z, float partialTicks, int destroyStage, float alpha);
}
