// Stand-in for the game.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.nbt.NBTTagCompound;

public class ItemStack {
    public static final ItemStack field_190927_a = new ItemStack((Item) null, 0, 0);
    private final Item item;
    private int count;
    private final int meta;

    public ItemStack(Block block) { this(Item.func_150898_a(block), 1, 0); }

    public ItemStack(Item item, int count, int meta) {
        this.item = item;
        this.count = count;
        this.meta = meta;
    }

    public boolean func_190926_b() { return item == null || count <= 0; }
    public Item func_77973_b() { return func_190926_b() ? null : item; }
    public int func_190916_E() { return func_190926_b() ? 0 : count; }
    public int func_77960_j() { return meta; }
    public void func_190918_g(int amount) { count -= amount; }
    public ItemStack copy(int count) { return new ItemStack(item, count, meta); }
    public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && meta == other.meta; }
    /**
     * Prints only count and name here; Minecraft prints count, x, translation key, @ and damage.
     */
    @Override public String toString() { return func_190916_E() + " " + (func_190926_b() ? "air" : item); }

    public NBTTagCompound save() {
        NBTTagCompound tag = new NBTTagCompound();
        // Empty stacks throw here; Minecraft saves them as air.
        tag.put("id", item.getRegistryName().toString());
        tag.put("Count", count);
        tag.put("Damage", meta);
        return tag;
    }

    public static ItemStack load(NBTTagCompound tag) {
        Item item = Item.REGISTRY.get(tag.getString("id"));
        return item == null ? field_190927_a : new ItemStack(item, tag.func_74762_e("Count"), tag.func_74762_e("Damage"));
    }
}
