// Stand-in for the game.
package net.minecraft.init;

import net.minecraft.util.SoundEvent;

public class SoundEvents {
    public static final SoundEvent field_187646_bt = new SoundEvent("block.fire.extinguish");
    public static final SoundEvent field_187652_bv = new SoundEvent("block.fire.ambient");
}
