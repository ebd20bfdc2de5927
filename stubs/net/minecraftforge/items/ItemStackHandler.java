// Stand-in for Forge: a row of item slots, 64 items each.
package net.minecraftforge.items;

import java.util.Arrays;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStackHandler {
    private final ItemStack[] stacks;

    public ItemStackHandler(int size) {
        stacks = new ItemStack[size];
        Arrays.fill(stacks, ItemStack.field_190927_a);
    }

    public int getSlots() { return stacks.length; }
    public int getSlotLimit(int slot) { return 64; }
    public ItemStack getStackInSlot(int slot) { return stacks[slot]; }
    protected void onContentsChanged(int slot) { }

    /** Fills an empty slot or tops up an equal stack; hands back what does not fit. */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks[slot];
        int moved = Math.min(getSlotLimit(slot) - existing.func_190916_E(), stack.func_190916_E());
        if (!existing.func_190926_b() && !existing.func_77969_a(stack) || moved <= 0) {
            return stack;
        }
        stacks[slot] = stack.copy(existing.func_190916_E() + moved);
        onContentsChanged(slot);
        return moved == stack.func_190916_E() ? ItemStack.field_190927_a : stack.copy(stack.func_190916_E() - moved);
    }

    /** Takes the whole slot: it is emptied and its stack handed back as it was. */
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack existing = stacks[slot];
        if (existing.func_190926_b()) {
            return ItemStack.field_190927_a;
        }
        stacks[slot] = ItemStack.field_190927_a;
        onContentsChanged(slot);
        return existing;
    }

    public NBTTagCompound serializeNBT() {
        NBTTagCompound tag = new NBTTagCompound();
        for (int i = 0; i < stacks.length; i++) {
            if (!stacks[i].func_190926_b()) {
                tag.func_74782_a("" + i, stacks[i].save());
            }
        }
        return tag;
    }

    public void deserializeNBT(NBTTagCompound tag) {
        for (int i = 0; i < stacks.length; i++) {
            stacks[i] = ItemStack.load(tag.func_74775_l("" + i));
        }
    }
}
