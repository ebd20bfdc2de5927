/*
 * Helpers shared across the mod: a formatter logger named "campfire" with a log shortcut, a shared
 * Random, and routines that turn the contents of an ItemStackHandler into EntityItem objects added
 * to a world and then empty the slots they came from. The BlockPos overloads add 0.5 to each
 * coordinate and delegate to the double overloads, which do all the work.
 */
package jsit.campfire.util;

import java.util.Random;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class Misc {

    public static Logger logger = LogManager.getFormatterLogger("campfire");

    public static Random rand = new Random();

    public static void log(String msg) {
        logger.info(msg);
    }

    public static ItemStackHandler spawnInventoryStackInWorld(World world, BlockPos pos, ItemStackHandler inventory, int slot) {
        return spawnInventoryStackInWorld(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, inventory, slot);
    }

    public static ItemStackHandler spawnInventoryStackInWorld(World world, double x, double y, double z, ItemStackHandler inventory, int slot) {
        // Nothing happens if inventory is null, if world.field_72995_K is true, or if the slot's
        // stack is func_190926_b. The same inventory reference is returned in every case.
        if (inventory != null && !world.field_72995_K && !inventory.getStackInSlot(slot).func_190926_b()) {
            world.func_72838_d(new EntityItem(world, x, y, z, inventory.getStackInSlot(slot)));
            // Asking for the slot limit rather than the stack size removes as much as the slot
            // holds in one call. Passing false makes the extraction real, not simulated.
            inventory.extractItem(slot, inventory.getSlotLimit(slot), false);
        }
        return inventory;
    }

    public static ItemStackHandler spawnInventoryInWorld(World world, BlockPos pos, ItemStackHandler inventory) {
        return spawnInventoryInWorld(world, pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, inventory);
    }

    public static ItemStackHandler spawnInventoryInWorld(World world, double x, double y, double z, ItemStackHandler inventory) {
        if (inventory != null && !world.field_72995_K) {
            // Every slot goes through the same steps as the single-slot version, and all spawned
            // items share one position.
            for (int i = 0; i < inventory.getSlots(); i++) {
                if (!inventory.getStackInSlot(i).func_190926_b()) {
                    world.func_72838_d(new EntityItem(world, x, y, z, inventory.getStackInSlot(i)));
                    inventory.extractItem(i, inventory.getSlotLimit(i), false);
                }
            }
        }
        return inventory;
    }

}
