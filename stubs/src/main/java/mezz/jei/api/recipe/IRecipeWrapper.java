package mezz.jei.api.recipe;

import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.client.Minecraft;

/** Stand-in for JEI's IRecipeWrapper. */
public interface IRecipeWrapper
{
    List getInputs();

    List getOutputs();

    void getIngredients(IIngredients ingredients);

    void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY);
}
