package mezz.jei.api;

import java.util.List;

import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import net.minecraft.item.ItemStack;

/** Stand-in for JEI's IModRegistry. */
public interface IModRegistry
{
    IJeiHelpers getJeiHelpers();

    void addRecipeCategories(IRecipeCategory... categories);

    void addRecipeHandlers(IRecipeHandler... handlers);

    void addRecipes(List recipes);

    void addDescription(ItemStack stack, String... descriptionKeys);
}
