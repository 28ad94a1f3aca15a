/*
 * Starts the example host once for the whole class, using a hand-written config with overwrite on,
 * a max level of 50 and a recipe level of 3. It adds rows with unreadable values to ores_standard
 * and a custom category named mine. The tests then read the file, Config's static lists and what
 * host commands print. Every readable chance is 1, so nextInt(1)+1 is always 1 and every roll
 * spawns.
 */
package com.SyvoNia.OreGen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Edited values, rows and a category of one's own are in force; with chance 1 every roll
 * spawns, so the Generator's meta, number and stack size rules show for certain.
 */
public class EditedConfigTest
{
    private static HostRun run;

    @BeforeClass
    public static void start() throws Exception
    {
        // In ores_standard, chance x drops the oreGold row. oreIron gets -1 for both meta y and
        // number z. oreCoal has no meta or number entry, so both are -1.
        run = new HostRun(HostRun.general(true, 50, 3, true)
                + HostRun.category("ores_standard", "minecraft:cobblestone", "oreIron,oreGold,oreCoal", "1,x,1", "y,-1", "z")
                + HostRun.category("mine", "minecraft:dirt", "sand,oreLapis,gemTest,gemTest", "1,1,1,1", "-1,4,-1,7", "1,1,0,9"));
        // Another mod's entries under one name: the number picks among them.
        OreDictionary.registerOre("gemTest", Items.field_151079_bi);
        // Registration order matters here: number 0 is raised to 1 and takes the first entry,
        // while number 9 is past the size and takes the last, the diamond.
        OreDictionary.registerOre("gemTest", Item.field_150901_e.func_82594_a(new ResourceLocation("minecraft:diamond")));
    }

    @Test
    public void editedValuesAreInForceAndTheFileIsKept() throws Exception
    {
        // The file still holds 50, so it was not rebuilt from defaults. The level in force is
        // bounded to 1..10, as the load message shows.
        assertTrue(run.configText().contains("I:maxOreGenLevel=50"));
        assertTrue(run.loaded, run.loaded.contains("levels 1..10"));
        assertTrue(run.run("give minecraft:iron_pickaxe", "enchant oregenmod:oregen 11").contains("Level 11 is outside 1..10"));
        assertTrue(run.run("enchant oregenmod:oregen 10").contains("[oregenmod:oregen 10]"));
        // The crafted pickaxe carries recipeOreGenLevel, which is 3 here.
        assertTrue(run.run("give minecraft:iron_pickaxe", "craft hand minecraft:cobblestone").contains("Crafted 1 x minecraft:iron_pickaxe@0 [oregenmod:oregen 3]"));
        String jei = run.run("jei");
        assertTrue(jei, jei.contains("input at 2,30: 1 x minecraft:dirt@0\n  slot 1"));
        assertTrue(jei, jei.contains("1 x minecraft:lapis_ore@4"));
    }

    @Test
    public void unreadableChanceSkipsTheRowAndUnreadableMetaOrNumberBecomesMinusOne()
    {
        // Two rows remain after the chance x row is skipped, and the single custom category makes
        // a single list.
        assertEquals(2, Config.StandardProperties.size());
        OreProperty iron = Config.StandardProperties.get(0);
        assertEquals("oreIron", iron.getOreDict());
        assertEquals(-1, iron.getMeta());
        assertEquals(-1, iron.getNumber());
        assertEquals("oreCoal", Config.StandardProperties.get(1).getOreDict());
        assertEquals(1, Config.CustomProperties.size());
    }

    @Test
    public void brokenBlocksSpawnByTheMetaNumberAndLevelRules()
    {
        run.run("give minecraft:golden_pickaxe", "craft hand minecraft:cobblestone");
        // At level 3 each spawn is a stack of 3, and two breaks give 6 of each ore. Number -1 is
        // raised to 1, and meta -1 keeps the entry's own meta.
        assertEquals("Broke 2 minecraft:cobblestone, the mod spawned 6 x minecraft:coal_ore@0, 6 x minecraft:iron_ore@0\n", run.run("break minecraft:cobblestone 2"));
        // sand's wildcard meta becomes 0, meta 4 is set, number 0 takes the first entry and 9 the last.
        assertEquals("Broke 1 minecraft:dirt, the mod spawned 3 x minecraft:diamond@7, 3 x minecraft:ender_pearl@0, 3 x minecraft:lapis_ore@4, 3 x minecraft:sand@0\n", run.run("break minecraft:dirt"));
        // Stone is in no drop list, so shouldDrop is false for it.
        assertTrue(run.run("break minecraft:stone 20").endsWith("spawned nothing\n"));
        // A fresh pickaxe without the enchantment spawns nothing, even from dirt.
        assertTrue(run.run("give minecraft:iron_pickaxe", "break minecraft:dirt 20").endsWith("spawned nothing\n"));
    }
}
