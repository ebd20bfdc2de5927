// Stand-in for the game.
package net.minecraft.block;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block {
    public static final Map<String, Block> REGISTRY = new LinkedHashMap<>();
    public static final Block AIR = new Block(null).setRegistryName(new ResourceLocation("minecraft", "air"));
    public static final Block STONE = new Block(null).setRegistryName(new ResourceLocation("minecraft", "stone"));
    private final IBlockState state = () -> this;
    private ResourceLocation name;
    public int field_149784_t;

    public Block(Material material) { }
    public Block func_149663_c(String name) { return this; }
    /**
     * This stub lets a name be set twice; Forge throws when a registry name is already set.
     */
    public Block setRegistryName(ResourceLocation name) { this.name = name; return this; }
    public ResourceLocation getRegistryName() { return name; }
    public Block func_149711_c(float hardness) { return this; }
    public void setHarvestLevel(String tool, int level) { }
    public Block func_149647_a(CreativeTabs tab) { return this; }
    public IBlockState func_176223_P() { return state; }
    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return new AxisAlignedBB(0, 0, 0, 1, 1, 1); }
    /**
     * Only air may be replaced in this stub; Minecraft lets a block be placed over any replaceable
     * block, such as tall grass.
     */
    public boolean func_176196_c(World world, BlockPos pos) { return world.func_180495_p(pos).func_177230_c() == AIR; }
    public void func_189540_a(IBlockState state, World world, BlockPos pos, Block from, BlockPos fromPos) { }
    public boolean func_149662_c(IBlockState state) { return this != AIR; }
    public boolean func_149686_d(IBlockState state) { return true; }
    public boolean func_180639_a(World world, BlockPos pos, IBlockState state, EntityPlayer player, EnumHand hand, EnumFacing side, float hitX, float hitY, float hitZ) { return false; }
    public void func_176208_a(World world, BlockPos pos, IBlockState state, EntityPlayer player) { }
    public void func_176206_d(World world, BlockPos pos, IBlockState state) { }
    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Item.func_150898_a(this); }
    @Override public String toString() { return name.toString(); }
}
