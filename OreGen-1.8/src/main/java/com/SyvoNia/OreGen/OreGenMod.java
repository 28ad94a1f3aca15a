/*
 * Registers the Ore Gen enchantment, two smelting recipes, two shaped recipes and a block-harvest
 * listener. The listener gives tools carrying enchantment id 99 a chance to drop extra items.
 * Forge calls Init, which adds the enchantment to the book list and registers the recipes. Only
 * after that does Init subscribe this object to the event bus, so onBlockBreak runs only after
 * initialization. The listener matches on the string forms of the tool's enchantment list and of
 * the event's drop list.
 */
package com.SyvoNia.OreGen;

import java.util.Random;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;

@Mod(modid = "oregenmod", name = "Ore Gen", version = "1.0", acceptedMinecraftVersions = "[1.8]")
public class OreGenMod
{
    @Mod.Instance
    public static OreGenMod instance = new OreGenMod();

    /**
     * Created once as a static. Its id 99 is the value the harvest handler searches for as
     * "id:99s", so changing one requires changing the other.
     */
    public static final Enchantment OreGen = new OreGenEnch(99, new ResourceLocation("OreGen"), 2);

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e)
    {
    }

    @Mod.EventHandler
    public void Init(FMLInitializationEvent e)
    {
        loadItems();
        recipeHandler();
        // Registration comes last, so harvest events reach onBlockBreak only once the enchantment
        // and recipes are in place.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e)
    {
    }

    public void recipeHandler()
    {
        // The two smelting steps chain, because the first output is the second input, and each
        // step gives 0.5 experience.
        GameRegistry.addSmelting(Blocks.field_150348_b, new ItemStack(Blocks.field_150351_n), 0.5F);
        GameRegistry.addSmelting(Blocks.field_150351_n, new ItemStack(Blocks.field_150354_m), 0.5F);
        // A ring of eight C items around one F in a 3x3 grid makes one item. The next recipe turns
        // nine of that output into a single other item.
        GameRegistry.addRecipe(new ItemStack(Blocks.field_150424_aL), "CCC", "CFC", "CCC", 'C', Blocks.field_150347_e, 'F', Items.field_151033_d);
        GameRegistry.addRecipe(new ItemStack(Items.field_151129_at), "NNN", "NNN", "NNN", 'N', Blocks.field_150424_aL);
    }

    @SubscribeEvent
    public void onBlockBreak(BlockEvent.HarvestDropsEvent event)
    {
        EntityPlayer player = event.harvester;
        // Harvests without a player, or with nothing held, skip the bonus entirely.
        if (event.harvester != null && event.harvester.func_70694_bm() != null)
        {
            ItemStack tool = event.harvester.func_70694_bm();
            NBTTagList Ench = tool.func_77986_q();
            // The tool carries the Ore Gen enchantment (id 99)
            if (tool.func_77948_v() && Ench != null && Ench.func_74737_b().toString().contains("id:99s"))
            {
                // The test runs against the whole drop list's text, so any drop whose form
                // includes "stonebrick@0" triggers the rolls below once per event.
                if (event.drops.toString().contains("stonebrick@0"))
                {
                    Random random = new Random();
                    // nextInt(10)+1 ranges over 1..10, so this item spawns with a 1 in 10 chance.
                    // Each roll is independent, so one break can spawn several items.
                    int rndnr = random.nextInt(10) + 1;
                    if (rndnr == 1)
                    {
                        // Spawned as a loose item entity at the broken block's integer x, y, z, in
                        // addition to the normal drops rather than replacing them.
                        event.world.func_72838_d(new EntityItem(event.world, event.pos.func_177958_n(),
                                event.pos.func_177956_o(), event.pos.func_177952_p(),
                                new ItemStack(Blocks.field_150365_q)));
                    }

                    // The later rolls repeat the same pattern with chances of 1 in 12, 16, 20, 24,
                    // 36 and 48, getting rarer down the list.
                    rndnr = random.nextInt(12) + 1;
                    if (rndnr == 1)
                    {
                        event.world.func_72838_d(new EntityItem(event.world, event.pos.func_177958_n(),
                                event.pos.func_177956_o(), event.pos.func_177952_p(),
                                new ItemStack(Blocks.field_150366_p)));
                    }

                    rndnr = random.nextInt(16) + 1;
                    if (rndnr == 1)
                    {
                        event.world.func_72838_d(new EntityItem(event.world, event.pos.func_177958_n(),
                                event.pos.func_177956_o(), event.pos.func_177952_p(),
                                new ItemStack(Blocks.field_150450_ax)));
                    }

                    rndnr = random.nextInt(20) + 1;
                    if (rndnr == 1)
                    {
                        event.world.func_72838_d(new EntityItem(event.world, event.pos.func_177958_n(),
                                event.pos.func_177956_o(), event.pos.func_177952_p(),
                                new ItemStack(Blocks.field_150352_o)));
                    }

                    rndnr = random.nextInt(24) + 1;
                    if (rndnr == 1)
                    {
                        event.world.func_72838_d(new EntityItem(event.world, event.pos.func_177958_n(),
                                event.pos.func_177956_o(), event.pos.func_177952_p(),
                                new ItemStack(Blocks.field_150369_x)));
                    }

                    rndnr = random.nextInt(36) + 1;
                    if (rndnr == 1)
                    {
                        event.world.func_72838_d(new EntityItem(event.world, event.pos.func_177958_n(),
                                event.pos.func_177956_o(), event.pos.func_177952_p(),
                                new ItemStack(Blocks.field_150482_ag)));
                    }

                    rndnr = random.nextInt(48) + 1;
                    if (rndnr == 1)
                    {
                        event.world.func_72838_d(new EntityItem(event.world, event.pos.func_177958_n(),
                                event.pos.func_177956_o(), event.pos.func_177952_p(),
                                new ItemStack(Blocks.field_150412_bA)));
                    }
                }

                // This is a separate if rather than an else, so both texts are tested on every
                // qualifying event. The rolls here give chances of 1 in 22 and 1 in 48.
                if (event.drops.toString().contains("hellrock@0"))
                {
                    Random random = new Random();
                    int rndnr = random.nextInt(22) + 1;
                    if (rndnr == 1)
                    {
                        event.world.func_72838_d(new EntityItem(event.world, event.pos.func_177958_n(),
                                event.pos.func_177956_o(), event.pos.func_177952_p(),
                                new ItemStack(Blocks.field_150449_bY)));
                    }

                    rndnr = random.nextInt(48) + 1;
                    if (rndnr == 1)
                    {
                        event.world.func_72838_d(new EntityItem(event.world, event.pos.func_177958_n(),
                                event.pos.func_177956_o(), event.pos.func_177952_p(),
                                new ItemStack(Blocks.field_150426_aN)));
                    }
                }
            }
        }
    }

    public void loadItems()
    {
        // Adds the enchantment to the book list, called from Init before the recipes and event
        // registration.
        Enchantment.addToBookList(OreGen);
    }
}
