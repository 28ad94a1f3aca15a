package mezz.jei.api.recipe;

import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.client.Minecraft;

/** Stand-in for JEI's IRecipeCategory. */
public interface IRecipeCategory
{
    String getUid();

    String getTitle();

    IDrawable getBackground();

    void drawExtras(Minecraft minecraft);

    void setRecipe(IRecipeLayout recipeLayout, IRecipeWrapper recipeWrapper, IIngredients ingredients);
}
