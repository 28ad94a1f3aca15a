/*
 * Base class for the mod's JEI recipe categories. It holds two texture locations in the oregenmod
 * namespace and slot indices for two inputs and six outputs. Its constructor uses the GUI helper
 * to cut two 16x16 drawables from those textures. The IRecipeCategory methods are left to
 * subclasses.
 */
package com.SyvoNia.OreGen.compat.jei.oregen;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.util.ResourceLocation;

public abstract class AbstractOreGenRecipeCategory<T extends IRecipeWrapper> implements IRecipeCategory {

    protected static final ResourceLocation TEXTURE = new ResourceLocation("oregenmod", "textures/gui/oregenjeigui.png");
    protected static final ResourceLocation OREGENICONTEXTURE = new ResourceLocation("oregenmod", "textures/gui/oregenjeiicon.png");

    // Slot indices used in the recipe layout
    protected static final int input1 = 0;

    protected static final int input2 = 1;

    protected static final int output1 = 2;
    
    protected static final int output2 = 3;

    protected static final int output3 = 4;
    
    protected static final int output4 = 5;

    protected static final int output5 = 6;
    
    protected static final int output6 = 7;

    protected final IDrawableStatic staticPickaxe;
    protected final IDrawableStatic OreGenIcon;

    public AbstractOreGenRecipeCategory(IGuiHelper helper) {

        // Uses the 16x16 region at x 176, y 0 of the shared GUI texture.
        staticPickaxe = helper.createDrawable(TEXTURE, 176, 0, 16, 16);
        // Uses the top-left 16x16 of the separate icon texture.
        OreGenIcon = helper.createDrawable(OREGENICONTEXTURE, 0, 0, 16, 16);

    }
}
