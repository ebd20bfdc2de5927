// Stand-in for the game: typed values by key; a missing one reads as 0, "" or an empty tag.
package net.minecraft.nbt;

import java.util.HashMap;

public class NBTTagCompound extends HashMap<String, Object> {
    private <T> T get(String key, Class<T> type, T missing) { return type.isInstance(get(key)) ? type.cast(get(key)) : missing; }
    public void func_74782_a(String key, NBTTagCompound value) { put(key, value); }
    public void func_74772_a(String key, long value) { put(key, value); }
    public NBTTagCompound func_74775_l(String key) { return get(key, NBTTagCompound.class, new NBTTagCompound()); }
    public long func_74763_f(String key) { return get(key, Long.class, 0L); }
    public int func_74762_e(String key) { return get(key, Integer.class, 0); }
    public String getString(String key) { return get(key, String.class, ""); }
}
