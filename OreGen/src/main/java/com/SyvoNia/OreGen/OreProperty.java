/*
 * Holds one configured generation rule: the drop item names to match, an ore-dictionary name,
 * chance, meta and number, which OreGenMod passes straight to Generator.onBlockBreak. The drops
 * array is kept as given. dropsFrom looks up each name in the item registry, skips names that fail
 * the func_148741_d check, and returns true at the first found item that equals the given one.
 */
package com.SyvoNia.OreGen;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class OreProperty
{
    private final String[] drops;
    private final String oreDict;
    private final int chance;
    private final int meta;
    private final int number;

    public OreProperty(String[] drops, String oreDict, int chance, int meta, int number)
    {
        this.drops = drops;
        this.oreDict = oreDict;
        this.chance = chance;
        this.meta = meta;
        this.number = number;
    }

    public String[] getDrops()
    {
        return this.drops;
    }

    public String getOreDict()
    {
        return this.oreDict;
    }

    public int getChance()
    {
        return this.chance;
    }

    public int getMeta()
    {
        return this.meta;
    }

    public int getNumber()
    {
        return this.number;
    }

    @SuppressWarnings("deprecation")
	public boolean dropsFrom(Item drop)
    {
        for (String s : this.drops) {
            if (Item.field_150901_e.func_148741_d(new ResourceLocation(s)))
            {
                Item d = Item.field_150901_e.func_82594_a(new ResourceLocation(s));
                if (d.equals(drop))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
