/*
 * Drives one shared host through give, enchant, craft, break and recipes commands and reads the
 * printed lines. The held item persists between run calls, so later steps act on what earlier ones
 * left in hand. Two tests bypass the host to check a grid's container items and harvesters that
 * hold no Ore Gen tool.
 */
package com.SyvoNia.OreGen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Collections;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;

import org.junit.BeforeClass;
import org.junit.Test;

/** Crafting, mining, the enchantment's rules and the recipes with the default config. */
public class PlayerTest
{
    private static HostRun run;

    @BeforeClass
    public static void start() throws Exception
    {
        run = new HostRun(null);
    }

    @Test
    public void aPickaxeCraftedWithCobblestoneGetsOreGen()
    {
        String out = run.run("give minecraft:iron_pickaxe", "craft hand minecraft:cobblestone");
        // The crafted pickaxe replaces the hand, so it is held afterwards, and both grid items are
        // used up.
        assertTrue(out, out.contains("Crafted 1 x minecraft:iron_pickaxe@0 [oregenmod:oregen 1]\nLeft in the grid: nothing"));
        // Refused: a pickaxe that has Ore Gen, one with silk touch, an extra item, a second cobblestone, no pickaxe.
        assertEquals("No recipe\n", run.run("craft hand minecraft:cobblestone"));
        // The limit 3 keeps the Holding and Enchanted lines out of the compared part, leaving only
        // the craft answer.
        assertEquals("No recipe\n", run.run("give minecraft:iron_pickaxe", "enchant minecraft:silk_touch 1", "craft hand minecraft:cobblestone").split("\n", 3)[2]);
        assertEquals("No recipe\n", run.run("give minecraft:iron_pickaxe", "craft hand minecraft:cobblestone minecraft:stick").split("\n", 2)[1]);
        assertEquals("No recipe\n", run.run("craft hand minecraft:cobblestone minecraft:cobblestone"));
        assertEquals("No recipe\n", run.run("craft minecraft:cobblestone"));
    }

    @Test
    public void theRecipeLeavesEachSlotsContainerItem()
    {
        // Slot 0 is empty, slot 1 holds a field_151131_as stack and slot 2 a block. Only slot 1
        // leaves a container item, a field_151133_ar stack.
        InventoryCrafting grid = new InventoryCrafting(new ItemStack[] {null, new ItemStack(Items.field_151131_as, 1, 0), new ItemStack(Blocks.field_150347_e)});
        ItemStack[] left = new EnchRecipe().func_179532_b(grid);
        assertNull(left[0]);
        assertEquals(Items.field_151133_ar, left[1].func_77973_b());
        assertNull(left[2]);
    }

    @Test
    public void miningWithOreGenSpawnsStandardOresAndNothingWithoutIt()
    {
        String out = run.run("give minecraft:diamond_pickaxe", "enchant oregenmod:oregen 2", "break minecraft:stone 200");
        // At level 2 on stone, the spawn list may hold only standard ores, each with an even
        // count.
        assertTrue(out, out.matches("(?s).*the mod spawned( \\d*[02468] x minecraft:(coal|iron|gold|diamond|emerald|lapis|redstone)_ore@0,?)+\n"));
        assertTrue(run.run("give minecraft:diamond_pickaxe", "break minecraft:stone 200").endsWith("spawned nothing\n"));
        // With the default config, dirt yields nothing even with Ore Gen.
        assertTrue(run.run("give minecraft:diamond_pickaxe", "enchant oregenmod:oregen 1", "break minecraft:dirt 200").endsWith("spawned nothing\n"));

        World world = new World();
        // Posted straight to the bus: a fresh player and a null harvester must both pass without
        // spawning or throwing.
        for (EntityPlayer harvester : new EntityPlayer[] {new EntityPlayer(), null})
        {
            MinecraftForge.EVENT_BUS.post(new BlockEvent.HarvestDropsEvent(world, new BlockPos(0, 0, 0), new ArrayList<>(Collections.singletonList(new ItemStack(Blocks.field_150348_b))), harvester));
        }
        assertTrue(world.spawned.isEmpty());
    }

    @Test
    public void oreGenTakesToolsUpToItsMaxLevelAndNotSilkTouch()
    {
        assertTrue(run.run("give minecraft:stick", "enchant oregenmod:oregen 1").contains("oregenmod:oregen cannot apply to minecraft:stick"));
        assertTrue(run.run("give minecraft:stone_pickaxe", "enchant oregenmod:oregen 4").contains("Level 4 is outside 1..3"));
        // The level-4 refusal left the stone pickaxe unenchanted in hand, so it can now take the
        // maximum level 3.
        assertTrue(run.run("enchant oregenmod:oregen 3").contains("Enchanted 1 x minecraft:stone_pickaxe@0 [oregenmod:oregen 3]"));
        // Each refusal names the enchantment being added first: silk touch onto Ore Gen, then Ore
        // Gen onto silk touch.
        assertTrue(run.run("enchant minecraft:silk_touch 1").contains("minecraft:silk_touch cannot be combined with oregenmod:oregen"));
        assertTrue(run.run("give minecraft:stone_pickaxe", "enchant minecraft:silk_touch 1", "enchant oregenmod:oregen 1").contains("oregenmod:oregen cannot be combined with minecraft:silk_touch"));
    }

    @Test
    public void theExtraRecipesAreRegistered()
    {
        String out = run.run("recipes");
        assertTrue(out, out.startsWith("Smelting minecraft:stone -> 1 x minecraft:gravel@0\nSmelting minecraft:gravel -> 1 x minecraft:sand@0\nCrafting EnchRecipe"));
        // Two smelting lines, the EnchRecipe line and nine more crafting lines.
        assertEquals(12, out.split("\n").length);
        out = run.run("craft minecraft:dirt minecraft:sand minecraft:dirt minecraft:sand minecraft:water_bucket minecraft:sand minecraft:dirt minecraft:sand minecraft:dirt");
        // The nine words fill the grid in slot order. The water bucket is used up, and the bucket
        // it leaves is all that stays.
        assertEquals("Crafted 4 x minecraft:clay@0\nLeft in the grid: 1 x minecraft:bucket@0\n", out);
    }
}
