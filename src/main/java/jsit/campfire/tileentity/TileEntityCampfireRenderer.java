/*
 * Overrides the TileEntitySpecialRenderer callback to show the stacks in the first two inventory
 * slots of a TileEntityCampfire. Each non-empty slot's stack is wrapped in a fresh EntityItem and
 * handed to func_188391_a on the object from func_175598_ae, under its own GL transform. Slot 0
 * turns with the campfire's ticker, while slot 1 stays at a fixed angle.
 */
package jsit.campfire.tileentity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;

import org.lwjgl.opengl.GL11;

public class TileEntityCampfireRenderer extends TileEntitySpecialRenderer<TileEntity> {

    @Override
    public void func_192841_a(TileEntity te, double x, double y, double z, float partialTicks, int destroyStage, float alpha) {
        // Any other tile entity type falls through, and nothing is drawn.
        if (te instanceof TileEntityCampfire) {
            TileEntityCampfire campfire = (TileEntityCampfire) te;
            if (campfire.inventory.getStackInSlot(0) != ItemStack.field_190927_a) {
                // The push and pop around each item keep its translate, rotate and scale from
                // carrying over to the next item or to later drawing.
                GL11.glPushMatrix();
                EntityItem item = new EntityItem(Minecraft.func_71410_x().field_71441_e, x, y, z, campfire.inventory.getStackInSlot(0));
                item.field_70290_d = 0;
                GL11.glTranslated(x + 0.5, y + 0.25, z + 0.5);
                // The angle grows by one degree for every 3 units of the ticker, so a ticker of
                // 270 gives 90 degrees about the Y axis.
                GL11.glRotated(campfire.ticker.doubleValue() / 3, 0, 1, 0);
                GL11.glScaled(0.85, 0.85, 0.85);
                Minecraft.func_71410_x().func_175598_ae().func_188391_a(item, 0, 0, 0, 0, 0, true);
                GL11.glPopMatrix();
            }
            if (campfire.inventory.getStackInSlot(1) != ItemStack.field_190927_a) {
                GL11.glPushMatrix();
                EntityItem item = new EntityItem(Minecraft.func_71410_x().field_71441_e, x, y, z, campfire.inventory.getStackInSlot(1));
                item.field_70290_d = 0;
                // This item sits at a fixed offset from slot 0. It is turned 90 degrees about Y
                // and then 90 degrees about X.
                GL11.glTranslated(x - 0.2, y + 0.25, z + 0.15);
                GL11.glRotated(90, 0, 1, 0);
                GL11.glRotated(90, 1, 0, 0);
                GL11.glScaled(0.85, 0.85, 0.85);
                Minecraft.func_71410_x().func_175598_ae().func_188391_a(item, 0, 0, 0, 0, 0, true);
                GL11.glPopMatrix();
            }
        }
    }
}
