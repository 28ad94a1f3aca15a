package net.minecraft.init;

import net.minecraft.block.Block;

/** Stand-in for the game's Blocks: the blocks the mod names, and the ores Forge puts in the ore dictionary. */
public class Blocks
{
    public static final Block field_150348_b = new Block("stone");
    public static final Block field_150351_n = new Block("gravel");
    public static final Block field_150354_m = new Block("sand");
    public static final Block field_150435_aG = new Block("clay");
    public static final Block field_150346_d = new Block("dirt");
    public static final Block field_150424_aL = new Block("netherrack");
    public static final Block field_150347_e = new Block("cobblestone");
    public static final Block field_150425_aM = new Block("soul_sand");
    public static final Block field_150377_bs = new Block("end_stone");
    public static final Block field_150343_Z = new Block("obsidian");

    static
    {
        // These ores get registered but kept in no field, unlike the game, where each has its own
        // field in Blocks.
        for (String ore : new String[] {"coal_ore", "iron_ore", "gold_ore", "diamond_ore", "emerald_ore", "lapis_ore", "redstone_ore", "quartz_ore"})
        {
            new Block(ore);
        }
    }
}
