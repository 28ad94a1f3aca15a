/*
 * JEI plugin that acts only while Config.enableJeiIntegration is on; every callback returns at
 * once when the flag is off, and isModLoaded returns that flag. register adds the ore-gen recipe
 * category, handler and recipes built from JEI helpers. It then attaches the same description key
 * to three Items.field_151134_bR stacks, whose StoredEnchantments lists hold one OreGen entry at
 * level 1, 2 and 3, and attaches a separate description to one block.
 */
package com.SyvoNia.OreGen.compat.jei;

import com.SyvoNia.OreGen.Config;
import com.SyvoNia.OreGen.OreGenMod;
import com.SyvoNia.OreGen.compat.jei.oregen.OreGenRecipeCategory;
import com.SyvoNia.OreGen.compat.jei.oregen.OreGenRecipeHandler;
import com.SyvoNia.OreGen.compat.jei.oregen.OreGenRecipeMaker;

import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.JEIPlugin;
import mezz.jei.api.ingredients.IModIngredientRegistration;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

@JEIPlugin
public class OreGenJEIPlugin implements IModPlugin
{
    /**
     * Set both by onJeiHelpersAvailable and by register.
     */
    private IJeiHelpers JEIHelpers;
    protected OreGenRecipeCategory oregencategory;
    
    public void onJeiHelpersAvailable(IJeiHelpers jeiHelpers)
    {
        if (!Config.enableJeiIntegration) return;
        this.JEIHelpers = jeiHelpers;
    }

    @SuppressWarnings("deprecation")
    public void register(IModRegistry registry)
    {
        if (!Config.enableJeiIntegration) return;
        
        // Taken from the registry, so register works whether or not onJeiHelpersAvailable ran
        // first.
        this.JEIHelpers = registry.getJeiHelpers();
        
        registry.addRecipeCategories(new OreGenRecipeCategory(this.JEIHelpers.getGuiHelper()));
        registry.addRecipeHandlers(new OreGenRecipeHandler());
        registry.addRecipes(OreGenRecipeMaker.getRecipes(this.JEIHelpers));
        
    	// Each book is built from a new compound, holding a list with one entry whose lvl and id
    	// are written as shorts under the StoredEnchantments key.
    	NBTTagCompound tag = new NBTTagCompound();
    	NBTTagList enchs = new NBTTagList();
    	NBTTagCompound oregen = new NBTTagCompound();
    	oregen.func_74777_a("lvl", (short) 1);
    	oregen.func_74777_a("id", (short)Enchantment.func_185258_b(OreGenMod.OreGen));
    	enchs.func_74742_a(oregen);
    	tag.func_74782_a("StoredEnchantments", enchs);
    	ItemStack enchanted = new ItemStack(Items.field_151134_bR, 1, 0);
    	enchanted.func_77982_d(tag);
    	registry.addDescription(enchanted, "oregen.jei.desc.oregenbook");
    	
    	// The level-2 book also gets a display compound whose Lore list holds two translated
    	// lines.
    	tag = new NBTTagCompound();
    	enchs = new NBTTagList();
    	oregen = new NBTTagCompound();
    	oregen.func_74777_a("lvl", (short) 2);
    	oregen.func_74777_a("id", (short)Enchantment.func_185258_b(OreGenMod.OreGen));
    	enchs.func_74742_a(oregen);
    	tag.func_74782_a("StoredEnchantments", enchs);
    	NBTTagCompound display = new NBTTagCompound();
    	NBTTagList lore = new NBTTagList();
    	// The lore is translated once, here, so it stays in the language active when JEI
    	// registers.
    	lore.func_74742_a(new NBTTagString(Translator.translateToLocal("oregen.jei.lore.oregenbook1")));
    	lore.func_74742_a(new NBTTagString(Translator.translateToLocal("oregen.jei.lore.oregenbook2")));
    	display.func_74782_a("Lore", lore);
    	tag.func_74782_a("display", display);
    	enchanted = new ItemStack(Items.field_151134_bR, 1, 0);
    	enchanted.func_77982_d(tag);
    	registry.addDescription(enchanted, "oregen.jei.desc.oregenbook");
    	
    	tag = new NBTTagCompound();
    	enchs = new NBTTagList();
    	oregen = new NBTTagCompound();
    	oregen.func_74777_a("lvl", (short) 3);
    	oregen.func_74777_a("id", (short)Enchantment.func_185258_b(OreGenMod.OreGen));
    	enchs.func_74742_a(oregen);
    	tag.func_74782_a("StoredEnchantments", enchs);
    	enchanted = new ItemStack(Items.field_151134_bR, 1, 0);
    	enchanted.func_77982_d(tag);
    	registry.addDescription(enchanted, "oregen.jei.desc.oregenbook");
    	// A plain stack of Blocks.field_150347_e gets its own description key.
    	registry.addDescription(new ItemStack(Blocks.field_150347_e), "oregen.jei.desc.cobble");
        OreGenMod.logger.info("JEI Plugin Loaded!");
    }

    public void onRecipeRegistryAvailable(IRecipeRegistry recipeRegistry)
    {
        if (!Config.enableJeiIntegration) return;
    }

    public boolean isModLoaded()
    {
        if (!Config.enableJeiIntegration) return false;
        return true;
    }

    public void registerItemSubtypes(ISubtypeRegistry subtypeRegistry)
    {
        if (!Config.enableJeiIntegration) return;
    }

    public void registerIngredients(IModIngredientRegistration registry)
    {
        if (!Config.enableJeiIntegration) return;
    }

    public void onRuntimeAvailable(IJeiRuntime jeiRuntime)
    {
        if (!Config.enableJeiIntegration) return;
    }
}
