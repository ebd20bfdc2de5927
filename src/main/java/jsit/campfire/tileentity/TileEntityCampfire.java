/*
 * A ticking campfire that cooks items placed in slot 0 into slot 1, based on elapsed world time
 * rather than a per-tick counter. On the client it spawns flame and smoke particles, and on the
 * server it plays crackle sounds, cooks, and burns out into ash once its lifetime passes 7000
 * ticks. Any change to the inventory, and each cooking step, marks the tile dirty and broadcasts
 * MessageTEUpdate from the server to all clients. The NBT write and read methods carry the
 * inventory and all timestamps, and they are reused for the chunk update tag and the data packet.
 */
package jsit.campfire.tileentity;

import javax.annotation.Nullable;

import jsit.campfire.RegistryManager;
import jsit.campfire.network.message.MessageTEUpdate;
import jsit.campfire.network.PacketHandler;
import jsit.campfire.util.Misc;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFood;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityCampfire extends TileEntity implements ITickable
{

    
    /**
     * Boxed tick timestamps, where -1 means not yet recorded. Each clock is kept twice, as total
     * world time and as day time, and the cooking and lifetime checks use whichever one advanced
     * more.
     */
    Long startWorldTotalTime;
    Long startWorldTime;
    Long lastCookTotalTime;
    Long lastCookTime;
    Long ticker;

    Item curItem;
    ItemStack curResult;
    
    public TileEntityCampfire()
    {
        super();
        // The ticker starts at -1 so that the first update raises it to 0 and records the start
        // times then. After a reload the saved ticker is restored, so the start times are not
        // reset and the lifetime carries over.
        ticker = -1L;
        lastCookTime = -1L;
        lastCookTotalTime = lastCookTime;
        startWorldTime = lastCookTime;
        startWorldTotalTime = lastCookTime;
    }
    
    /**
     * Slot 0 holds the food waiting to cook and slot 1 holds the cooked output.
     */
    public ItemStackHandler inventory = new ItemStackHandler(2)
    {
        @Override
        protected void onContentsChanged(int slot)
        {
            func_70296_d();
            if (!field_145850_b.field_72995_K)
            {
                PacketHandler.INSTANCE.sendToAll(new MessageTEUpdate(TileEntityCampfire.this));
            }
        }
    };

    @Override
    public NBTTagCompound func_189515_b(NBTTagCompound tag)
    {
        super.func_189515_b(tag);
        tag.func_74782_a("inventory", inventory.serializeNBT());
        tag.func_74772_a("ticker", ticker);
        tag.func_74772_a("startWorldTotalTime", startWorldTotalTime);
        tag.func_74772_a("startWorldTime", startWorldTime);
        tag.func_74772_a("lastCookTotalTime", lastCookTotalTime);
        tag.func_74772_a("lastCookTime", lastCookTime);
        return tag;
    }

    @Override
    public void func_145839_a(NBTTagCompound tag)
    {
        super.func_145839_a(tag);
        
        inventory.deserializeNBT(tag.func_74775_l("inventory"));
        ticker = tag.func_74763_f("ticker");
        startWorldTotalTime = tag.func_74763_f("startWorldTotalTime");
        startWorldTime = tag.func_74763_f("startWorldTime");
        lastCookTotalTime = tag.func_74763_f("lastCookTotalTime");
        lastCookTime = tag.func_74763_f("lastCookTime");
    }
    
    @Override
    public NBTTagCompound func_189517_E_()
    {
        // The update tag is the full save data, so clients receive the inventory and timestamps
        // when the chunk loads.
        return func_189515_b(new NBTTagCompound());
    }
    
    @Nullable
    @Override
    public SPacketUpdateTileEntity func_189518_D_()
    {
        return new SPacketUpdateTileEntity(this.func_174877_v(), 0, this.func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt)
    {
        // The client applies the packet by reading it exactly like saved data.
        func_145839_a(pkt.func_148857_g());
    }

    public boolean activate(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, ItemStack heldItem, EnumFacing side, float hitX, float hitY, float hitZ)
    {
        if (!heldItem.func_190926_b()) {

            // The held item is accepted only into an empty slot 0, and only if its smelting result
            // is an ItemFood. An item with no smelting recipe yields an empty stack, which fails
            // this test.
            if (inventory.getStackInSlot(0).func_190926_b() && FurnaceRecipes.func_77602_a().func_151395_a(heldItem).func_77973_b() instanceof ItemFood) {

                player.func_184611_a(hand, inventory.insertItem(0, heldItem, false));
                // The cook clock restarts at insertion, so time that passed before the food
                // arrived is not counted toward cooking.
                lastCookTotalTime = world.func_82737_E();
                lastCookTime = world.func_72820_D();
            }
            else if(inventory.getStackInSlot(0).func_77969_a(heldItem))
            {
                    // Topping up a matching stack leaves the clock alone, so any progress already
                    // built up is kept.
                    player.func_184611_a(hand, inventory.insertItem(0, heldItem, false));
            }
        }
        else
        {

            // An empty main hand on the server spills the whole inventory at the player's
            // position.
            if (heldItem.func_190926_b() && !world.field_72995_K && hand == EnumHand.MAIN_HAND && !inventory.getStackInSlot(0).func_190926_b()){
                inventory = Misc.spawnInventoryInWorld(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, inventory);
            }
        }
        // This runs on every activation, whatever is held: slot index 1 is passed to the Misc
        // helper at the player's position, and the handler it returns replaces the inventory.
        inventory = Misc.spawnInventoryStackInWorld(world, player.field_70165_t, player.field_70163_u, player.field_70161_v, inventory, 1);
        
        return true;
    }

    public void breakBlock(World world,  BlockPos pos)
    {
        // The sound plays on both sides, but items are dropped only on the server.
        world.func_184133_a(null, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 0.8F, 1);
        if (inventory != null && !world.field_72995_K)
        {
            Misc.spawnInventoryInWorld(world, pos, inventory);
        }
    }

    public void func_73660_a()
    {
        Long curTotalTime = field_145850_b.func_82737_E();
        Long curWorldTime = field_145850_b.func_72820_D();

        ticker++;
        if(ticker == 0)
        {
            startWorldTime = curWorldTime;
            startWorldTotalTime = curTotalTime;
        }
        if (field_145850_b.field_72995_K)
        {
            // Flame appears every second tick, within ±0.25 of the block centre horizontally.
            // Smoke appears every 13th tick, higher up and more tightly grouped.
            if(ticker % 2 == 0){                     
                field_145850_b.func_175688_a(EnumParticleTypes.FLAME,                    
                        func_174877_v().func_177958_n() + 0.5 + (Misc.rand.nextFloat() - 0.5) / 2, 
                        func_174877_v().func_177956_o() + Misc.rand.nextFloat() / 5 + 0.2,
                        func_174877_v().func_177952_p() + 0.5 + (Misc.rand.nextFloat() - 0.5) / 2, 
                        0, (Misc.rand.nextFloat()) / 50,  0); 
            }       
            
            if(ticker % 13 == 0)        {             
                field_145850_b.func_175688_a(EnumParticleTypes.SMOKE_NORMAL,
                        func_174877_v().func_177958_n() + 0.5 + ((Misc.rand.nextFloat() - 0.5) / 4),
                        func_174877_v().func_177956_o() + Misc.rand.nextFloat() / 5 + 1.0F, 
                        func_174877_v().func_177952_p() + 0.5 + (Misc.rand.nextFloat() - 0.5) / 4,
                        0, Misc.rand.nextFloat() / 100 + 0.015,  0); 
            }
        }
       
        if (!field_145850_b.field_72995_K)
        {
            // The crackle is checked every 60 ticks and passes a coin flip, so it plays about once
            // per 120 ticks.
            if(ticker % 60 == 0 && Misc.rand.nextBoolean())
            {
                field_145850_b.func_184133_a(null, field_174879_c, SoundEvents.field_187652_bv, SoundCategory.BLOCKS, 0.5F, 1);
            }
                        
            if (!inventory.getStackInSlot(0).func_190926_b())
            {
                // one item cooks per 100 elapsed ticks, capped at 7000 ticks
                Long numCooks = Math.min(Math.max(curTotalTime - lastCookTotalTime, curWorldTime - lastCookTime),  7000) / 100;

                // Example: if 350 ticks have passed on the faster clock, min(350, 7000) / 100 = 3
                // cooks. The cook times are reset only inside this branch, so gaps under 100 ticks
                // keep adding up across ticks until a cook happens.
                if (numCooks > 0)
                {
                    // Cooking is limited to the items present, so 2 items with 3 cooks available
                    // gives 2.
                    int numCooked = Math.min(inventory.getStackInSlot(0).func_190916_E(), numCooks.intValue());
                    
                    // The recipe is read from slot 0 before the next line shrinks it, because an
                    // emptied stack gives no result. The count is yield times numCooked, so a yield
                    // of 1 with 3 cooked gives 3.
                    ItemStack remainder = inventory.insertItem(1, new ItemStack(FurnaceRecipes.func_77602_a().func_151395_a(inventory.getStackInSlot(0)).func_77973_b(),FurnaceRecipes.func_77602_a().func_151395_a(inventory.getStackInSlot(0)).func_190916_E() * numCooked,  FurnaceRecipes.func_77602_a().func_151395_a(inventory.getStackInSlot(0)).func_77960_j()), false);
                    
                    // Slot 0 shrinks only after the recipe has been read.
                    inventory.getStackInSlot(0).func_190918_g(numCooked);
                    // Output that does not fit in slot 1 is dropped as an item entity one block
                    // above the centre.
                    if(!remainder.func_190926_b())
                    {
                        field_145850_b.func_72838_d(new EntityItem(field_145850_b, func_174877_v().func_177958_n() + 0.5, func_174877_v().func_177956_o() + 1, func_174877_v().func_177952_p() +0.5,  remainder));
                    }
                    
                    // Resetting to now throws away any leftover under 100 ticks, so 350 ticks give
                    // 3 cooks and the remaining 50 are lost.
                    lastCookTotalTime = curTotalTime;
                    lastCookTime = curWorldTime;
                    func_70296_d();
                    PacketHandler.INSTANCE.sendToAll(new MessageTEUpdate(this));
                }
            }
            
            // The lifetime counts as expired when any of the three measures (day-time elapsed,
            // updates run, or total-time elapsed) exceeds 7000.
            if(Math.max(curWorldTime - startWorldTime, Math.max(ticker, curTotalTime - startWorldTotalTime)) > 7000)
            {
                // breakBlock drops the contents and plays the sound, and then ash replaces the
                // campfire if the ash block reports it can be placed here.
                breakBlock(field_145850_b, field_174879_c);
                
                if(RegistryManager.ash.func_176196_c(field_145850_b, field_174879_c))
                {
                    field_145850_b.func_175656_a(field_174879_c, RegistryManager.ash.func_176223_P());
                }
            }
        }
    }
}
