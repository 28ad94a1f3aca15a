/*
 * Adds an extra ore-dictionary item to a block harvest. onBlockBreak first checks that the
 * harvester holds an item whose enchantment tag list is present, and records any entry whose id
 * matches OreGenMod.OreGen. It then looks up the named ore-dictionary list and tests the event's
 * drops against the configured item names. On a 1-in-Chance roll it calls spawnIfEnchant, which
 * spawns one copy of the chosen entry at the block position for each matching tag. Meta, number,
 * level, tags and ore list pass between the two methods through static fields, so spawnIfEnchant
 * relies on onBlockBreak having filled them just before.
 */
package com.SyvoNia.OreGen;

import java.util.List;
import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.oredict.OreDictionary;

public class Generator
{
    /**
     * onBlockBreak writes these and spawnIfEnchant reads them; lvl holds the level of the last
     * matching tag seen.
     */
    public static int myMeta, myNumber, lvl;
    public static List<ItemStack> oreDict;
    public static NBTTagList Ench;
    protected static NBTTagCompound[] Enchs;
    public static String[] Ench2;
    
    @SuppressWarnings("deprecation")
    public static void onBlockBreak(BlockEvent.HarvestDropsEvent e, String[] drops, String OreName, int Chance, int Meta, int Number)
    {
        // Number is a one-based position in the ore-dictionary list, so anything below 1 is raised
        // to 1 to keep myNumber - 1 from going negative.
        if (Number < 1)
        {
            Number = 1;
        }
        EntityPlayer player = e.getHarvester();
        if (player != null && player.func_184614_ca() != null)
        {
        	ItemStack Tool = player.func_184614_ca();
            Ench = Tool.func_77986_q();
            if (Ench != null)
            {
                myMeta = Meta;
                myNumber = Number;
                int EnchsNumber = Ench.func_74745_c();
                // The list is copied into an array so that spawnIfEnchant can walk the same
                // entries later; the cast expects each entry to be a compound.
                Enchs = new NBTTagCompound[EnchsNumber];
                for (int i = 0; i < EnchsNumber; ++i)
                {
                    Enchs[i] = (NBTTagCompound)Ench.func_179238_g(i);
                }
                for (NBTTagCompound tag : Enchs)
                {
                    // Entries lacking either key are skipped; if several match, the level of the
                    // last one is kept.
                    if (tag.func_74764_b("id") && tag.func_74764_b("lvl"))
                    {
                        if (tag.func_74762_e("id") == Enchantment.func_185258_b(OreGenMod.OreGen))
                        {
                        	lvl = tag.func_74762_e("lvl");
                        }
                    }
                }
                // A lookup failure is only logged and not rethrown.
                try
                {
                    oreDict = OreDictionary.getOres(OreName);
                }
                catch (Exception e2)
                {
                    OreGenMod.logger.catching(e2);
                }
                if (shouldDrop(e, drops))
                {
                    Random random = new Random();
                    // Chance must be at least 1, because nextInt rejects a bound of zero or less;
                    // with Chance 5 the roll is 1 to 5 and only 1 spawns, a 1-in-5 chance.
                    int rndnr = random.nextInt(Chance) + 1;
                    if (rndnr == 1)
                    {
                        spawnIfEnchant(e);
                    }
                }
                // Cleared after every call so that a later call never reuses this property's list.
                oreDict = null;
            }
        }
    }

    @SuppressWarnings("deprecation")
    private static boolean shouldDrop(BlockEvent.HarvestDropsEvent e, String[] drops)
    {
        // Each drop is tried against each configured name, and the first pair with the same item
        // id ends the search; a name that throws is logged and the next one is tried.
        for (ItemStack stack : e.getDrops())
        {
            for (String str : drops)
            {
                try
                {
                    Item drop = stack.func_77973_b();
                    Item cfg = Item.field_150901_e.func_82594_a(new ResourceLocation(str));
                    if (Item.func_150891_b(drop) == Item.func_150891_b(cfg))
                    {
                        return true;
                    }
                }
                catch (Exception e2)
                {
                	OreGenMod.logger.catching(e2);
                }
            }
        }
		return false;
    }

    public static void spawnIfEnchant(BlockEvent.HarvestDropsEvent e) {
        EntityPlayer player = e.getHarvester();
        for (NBTTagCompound tag : Enchs)
        {
            if (tag.func_74764_b("id") && tag.func_74764_b("lvl"))
            {
                if (tag.func_74762_e("id") == Enchantment.func_185258_b(OreGenMod.OreGen))
                {
                    if (!oreDict.isEmpty())
                    {
                    	ItemStack ore;
                        // If myNumber is past the end, the last entry is used: with 2 entries,
                        // myNumber 1 picks index 0, and both 2 and 5 pick index 1.
                        if (myNumber <= oreDict.size())
                        {
                            ore = oreDict.get(myNumber - 1).func_77946_l();
                        }
                        else
                        {
                            ore = oreDict.get(oreDict.size() - 1).func_77946_l();
                        }
                        // A negative myMeta keeps the entry's own metadata.
                        if (myMeta >= 0)
                        {
                            ore.func_77964_b(myMeta);
                        }
                        // wildcard metadata falls back to 0
                        if (ore.func_77960_j() == OreDictionary.WILDCARD_VALUE)
                        {
                            ore.func_77964_b(0);
                        }
                        // The enchantment level is stored in the spawned stack's field_77994_a, so
                        // level 3 gives 3 there.
                        ore.field_77994_a = lvl;
                        e.getWorld().func_72838_d(new EntityItem(e.getWorld(), e.getPos().func_177958_n(), e.getPos().func_177956_o(), e.getPos().func_177952_p(), ore));
                    }
                }
            }
        }
    }
}
