/*
 * Forge entry point that ties the mod together. preInit stores the logger, adds two ore-dictionary
 * names, registers the OreGen enchantment and forwards to the proxy. Init forwards to the proxy,
 * adds smelting and crafting recipes, then subscribes this instance to the event bus. From then
 * on, every harvest event passes through Generator once for each configured ore property. postInit
 * only forwards to the proxy.
 */
package com.SyvoNia.OreGen;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;
import net.minecraftforge.oredict.RecipeSorter;

import org.apache.logging.log4j.Logger;

@Mod(modid = OreGenMod.MODID, name = OreGenMod.NAME, version = OreGenMod.VERSION, acceptedMinecraftVersions = OreGenMod.MCVERSION, dependencies = OreGenMod.DEPENDENCIES)
public class OreGenMod
{
    public static final String MODID = "oregenmod";
    public static final String NAME = "Ore Gen";
    public static final String VERSION = "1.0";
    public static final String MCVERSION = "[1.10,1.10.2]";
    /**
     * Forge dependency syntax that orders loading after JEI when JEI is present.
     */
    public static final String DEPENDENCIES = "after:jei";
    
    /**
     * Built directly, so the same plain CommonProxy is used on every side.
     */
    public static CommonProxy proxy = new CommonProxy();
    
    @Mod.Instance
    public static OreGenMod instance = new OreGenMod();
    public static Logger logger;
    
    /**
     * A single shared instance: Generator and the JEI plugin compare enchantment ids against this
     * object's id.
     */
    public static final Enchantment OreGen = new OreGenEnch(99, new ResourceLocation("OreGen"), 2);
    public static ItemStack Ench = new ItemStack(Items.field_151039_o);
    
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent e)
    {
        // Set first because Generator and the JEI plugin log through it.
        logger = e.getModLog();
        OreDictionary.registerOre("enderpearl", Items.field_151079_bi);
        OreDictionary.registerOre("cropNetherWart", Items.field_151075_bm);
        // Registered in preInit, before Init adds the recipe that uses it.
        loadItems();
        proxy.preInit(e);
    }
    
    @Mod.EventHandler
    public void Init(FMLInitializationEvent e)
    {
        proxy.init(e);
        recipeHandler();
        // Registered last, so harvest events reach onBlockBreak only after all recipes are in
        // place.
        MinecraftForge.EVENT_BUS.register(this);
    }
    
    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent e)
    {
        proxy.postInit(e);
    }
    
    public void recipeHandler()
    {
        GameRegistry.addSmelting(Blocks.field_150348_b, new ItemStack(Blocks.field_150351_n), 0.5F);
        GameRegistry.addSmelting(Blocks.field_150351_n, new ItemStack(Blocks.field_150354_m), 0.5F);
        // Tells the recipe sorter that the custom EnchRecipe class is shapeless and belongs before
        // the vanilla shapeless handler; it is registered just before the recipe is added.
        RecipeSorter.register("OreGenRecipe", EnchRecipe.class, RecipeSorter.Category.SHAPELESS, "before:minecraft:shapeless");
        GameRegistry.addRecipe(new EnchRecipe());
        // Shaped recipes take three row strings followed by character-to-ingredient pairs; here
        // 'D', 'S' and 'W' fill a 3×3 grid and the output is 4 items.
        GameRegistry.addRecipe(new ItemStack(Blocks.field_150435_aG, 4), "DSD", "SWS", "DSD", 'D', Blocks.field_150346_d, 'S', Blocks.field_150354_m, 'W', Items.field_151131_as);
        GameRegistry.addRecipe(new ItemStack(Blocks.field_150346_d, 8), "SSS", "SWS", "SSS", 'S', Blocks.field_150354_m, 'W', Items.field_151131_as);
        GameRegistry.addRecipe(new ItemStack(Blocks.field_150424_aL), "CCC", "CFC", "CCC", 'C', Blocks.field_150347_e, 'F', Items.field_151033_d);
        GameRegistry.addRecipe(new ItemStack(Items.field_151129_at), "NNN", "NNN", "NNN", 'N', Blocks.field_150424_aL);
        GameRegistry.addRecipe(new ItemStack(Blocks.field_150425_aM), "SSS", "SFS", "SSS", 'S', Blocks.field_150354_m, 'F', Items.field_151033_d);
        GameRegistry.addRecipe(new ItemStack(Blocks.field_150377_bs), "CCC", "CEC", "CCC", 'C', Blocks.field_150347_e, 'E', Items.field_151079_bi);
        // Spaces in a pattern mark empty slots, so five C ingredients make an X shape that yields
        // 5 items.
        GameRegistry.addRecipe(new ItemStack(Blocks.field_150351_n, 5), "C C", " C ", "C C", 'C', Blocks.field_150347_e);
        GameRegistry.addRecipe(new ItemStack(Blocks.field_150354_m, 5), "G G", " G ", "G G", 'G', Blocks.field_150351_n);
        GameRegistry.addShapelessRecipe(new ItemStack(Blocks.field_150343_Z), Items.field_151129_at, Items.field_151131_as);
    }
    
    @SubscribeEvent
    public void onBlockBreak(BlockEvent.HarvestDropsEvent event)
    {
        // Properties are handled one by one, so a single harvest can trigger several spawns when
        // more than one property matches.
        for (OreProperty prop : Config.StandardProperties)
        {
            Generator.onBlockBreak(event, prop.getDrops(), prop.getOreDict(), prop.getChance(), prop.getMeta(), prop.getNumber());
        }
        // Custom properties come as a list of lists, and every inner list is walked in full.
        for (List<OreProperty> props : Config.CustomProperties)
        {
            for (OreProperty prop : props)
            {
                Generator.onBlockBreak(event, prop.getDrops(), prop.getOreDict(), prop.getChance(), prop.getMeta(), prop.getNumber());
            }
        }
    }
    
    public void loadItems()
    {
        // The registry name must be set before registration.
        GameRegistry.register(OreGen.setRegistryName("OreGen"));
    }
}
