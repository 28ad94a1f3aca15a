package com.SyvoNia.OreGen.compat.jei;

import com.SyvoNia.OreGen.OreGenMod;

public class RecipeCategories
{
    /**
     * Category uid made from the mod id followed by ".oregen".
     */
    public static final String OreGen = OreGenMod.MODID + ".oregen";
}
