/*
 * Lays out the JEI page for an ore-generation recipe: two input slots on the left, six output
 * slots in a row, a pickaxe drawing and a background cut from the shared texture. Each setRecipe
 * overload also builds an enchanted book that carries the OreGen enchantment at level 1 and two
 * translated lore lines, and puts it in the second input slot. The older overload fills the
 * remaining slots from the wrapper's lists through get and fromList; the newer one lets JEI fill
 * them from the ingredients.
 */
package com.SyvoNia.OreGen.compat.jei.oregen;

import com.SyvoNia.OreGen.OreGenMod;
import com.SyvoNia.OreGen.compat.jei.RecipeCategories;
import com.SyvoNia.OreGen.compat.jei.Translator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

public class OreGenRecipeCategory extends AbstractOreGenRecipeCategory<OreGenRecipe>
{
    protected final IDrawable background;


    protected final String name;

    public OreGenRecipeCategory(IGuiHelper guiHelper)
    {
        super(guiHelper);

        // Crops a 150 by 60 region that starts at (4, 12) of the texture.
        this.background = guiHelper.createDrawable(TEXTURE, 4, 12, 150, 60);
        // Translation key; getTitle looks it up on each call.
        this.name = "oregen.jei.recipe.oregen";

    }

    public IDrawable getBackground() {
        return this.background;
    }

    public String getUid()
    {
        return RecipeCategories.OreGen;
    }

    public String getTitle()
    {
        return Translator.translateToLocal(name);
    }

    public void drawExtras(Minecraft minecraft)
    {
        staticPickaxe.draw(minecraft, 20, 24);
    }

    public void drawAnimations(Minecraft minecraft)
    {
    }

    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper)
    {
        IGuiItemStackGroup stacks = recipeLayout.getItemStacks();

        // Inputs sit in a column at x = 2, with the book at y = 10 above the drops at y = 30;
        // outputs run from x = 30 to 130 in 20-pixel steps at y = 20.
        stacks.init(input1, true, 2, 30);
        stacks.init(input2, true, 2, 10);
        stacks.init(output1, false, 30, 20);
        stacks.init(output2, false, 50, 20);
        stacks.init(output3, false, 70, 20);
        stacks.init(output4, false, 90, 20);
        stacks.init(output5, false, 110, 20);
        stacks.init(output6, false, 130, 20);

        stacks.set(input1, fromList(recipeWrapper.getInputs()));


        // Add the enchantment to the NBT Tags
        NBTTagCompound tag = new NBTTagCompound();
        NBTTagList enchs = new NBTTagList();
        NBTTagCompound oregen = new NBTTagCompound();
        // The stored enchantment entry holds short values: level 1 and the numeric id of the
        // OreGen enchantment.
        oregen.func_74777_a("lvl", (short)1);
        oregen.func_74777_a("id", (short)Enchantment.func_185258_b(OreGenMod.OreGen));
        enchs.func_74742_a(oregen);
        tag.func_74782_a("StoredEnchantments", enchs);
        NBTTagCompound display = new NBTTagCompound();
        NBTTagList lore = new NBTTagList();
        lore.func_74742_a(new NBTTagString(Translator.translateToLocal("oregen.jei.lore.oregenbook1")));
        lore.func_74742_a(new NBTTagString(Translator.translateToLocal("oregen.jei.lore.oregenbook2")));
        display.func_74782_a("Lore", lore);
        tag.func_74782_a("display", display);

        // Add them to an enchanted book
        ItemStack enchanted = new ItemStack(Items.field_151134_bR, 1, 0);
        enchanted.func_77982_d(tag);

        stacks.set(input2, enchanted);

        // Slots past the recipe's output count get an empty collection from get, so a recipe with
        // four outputs leaves slots five and six blank.
        stacks.set(output1, get(recipeWrapper.getOutputs(), 0));
        stacks.set(output2, get(recipeWrapper.getOutputs(), 1));
        stacks.set(output3, get(recipeWrapper.getOutputs(), 2));
        stacks.set(output4, get(recipeWrapper.getOutputs(), 3));
        stacks.set(output5, get(recipeWrapper.getOutputs(), 4));
        stacks.set(output6, get(recipeWrapper.getOutputs(), 5));
    }

    /**
     * Returns a set holding the element at index, or an empty set when index is at or past the end
     * of the list.
     */
    public static Collection<ItemStack> get(List<ItemStack> list, int index)
    {
        Collection<ItemStack> ret = new HashSet<>();
        if(index < list.size())
            ret.add(list.get(index));
        return ret;
    }

    /**
     * Copies the list into a HashSet, so the stacks do not keep their original order.
     */
    public static Collection<ItemStack> fromList(List<ItemStack> list)
    {
        Collection<ItemStack> ret = new HashSet<>();
        for(ItemStack obj : list)
            ret.add(obj);
        return ret;
    }

    public IDrawable getIcon()
    {
        return OreGenIcon;
    }

    public void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients)
    {
        IGuiItemStackGroup stacks = recipeLayout.getItemStacks();

        stacks.init(input1, true, 2, 30);
        stacks.init(input2, true, 2, 10);
        stacks.init(output1, false, 30, 20);
        stacks.init(output2, false, 50, 20);
        stacks.init(output3, false, 70, 20);
        stacks.init(output4, false, 90, 20);
        stacks.init(output5, false, 110, 20);
        stacks.init(output6, false, 130, 20);


        // Add the enchantment to the NBT Tags
        NBTTagCompound tag = new NBTTagCompound();
        NBTTagList enchs = new NBTTagList();
        NBTTagCompound oregen = new NBTTagCompound();
        oregen.func_74777_a("lvl", (short)1);
        oregen.func_74777_a("id", (short)Enchantment.func_185258_b(OreGenMod.OreGen));
        enchs.func_74742_a(oregen);
        tag.func_74782_a("StoredEnchantments", enchs);
        NBTTagCompound display = new NBTTagCompound();
        NBTTagList lore = new NBTTagList();
        lore.func_74742_a(new NBTTagString(Translator.translateToLocal("oregen.jei.lore.oregenbook1")));
        lore.func_74742_a(new NBTTagString(Translator.translateToLocal("oregen.jei.lore.oregenbook2")));
        display.func_74782_a("Lore", lore);
        tag.func_74782_a("display", display);

        // Add them to an enchanted book
        ItemStack enchanted = new ItemStack(Items.field_151134_bR, 1, 0);
        enchanted.func_77982_d(tag);

        stacks.set(input2, enchanted);

        // Fills the initialised slots from the lists the recipe put into the ingredients in
        // getIngredients.
        stacks.set(ingredients);
    }

    /**
     * Returns an empty list, so the page shows no extra tooltips.
     */
    public List getTooltipStrings(int mouseX, int mouseY) {
        return new ArrayList<>();
    }
}
