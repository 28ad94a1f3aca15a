/*
 * Registers OreGenRecipe with JEI under the OreGen category uid. The recipe object serves as its
 * own wrapper because it implements IRecipeWrapper, and every recipe is reported as valid.
 */
package com.SyvoNia.OreGen.compat.jei.oregen;

import com.SyvoNia.OreGen.compat.jei.RecipeCategories;

import mezz.jei.api.recipe.IRecipeHandler;
import mezz.jei.api.recipe.IRecipeWrapper;

public class OreGenRecipeHandler implements IRecipeHandler<OreGenRecipe>
{

    public OreGenRecipeHandler()
    {

    }

    public Class<OreGenRecipe> getRecipeClass()
    {
        return OreGenRecipe.class;
    }

    public String getRecipeCategoryUid()
    {
        return RecipeCategories.OreGen;
    }

    @Override
    public IRecipeWrapper getRecipeWrapper(OreGenRecipe recipe) {
        return recipe;
    }

    @Override
    public boolean isRecipeValid(OreGenRecipe recipe)
    {
        return true;
    }

    @Override
    public String getRecipeCategoryUid(OreGenRecipe recipe)
    {
        return RecipeCategories.OreGen;
    }

}
