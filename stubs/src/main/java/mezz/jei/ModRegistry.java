/*
 * Records what a JEI plugin registers in public lists and a map for the host to read, and answers
 * the helper lookups with itself.
 */
package mezz.jei;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IJeiRuntime;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IRecipeRegistry;
import mezz.jei.api.ISubtypeRegistry;
import mezz.jei.api.gui.IDrawableStatic;
import mezz.jei.api.ingredients.IModIngredientRegistration;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeHandler;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/**
 * Stand-in for what JEI itself hands a plugin (registry, helpers, runtime): keeps what the plugin
 * registers, so the host can lay it out. A drawable checks that its texture is on the class path.
 */
public class ModRegistry implements IModRegistry, IJeiHelpers, IGuiHelper, ISubtypeRegistry, IModIngredientRegistration, IRecipeRegistry, IJeiRuntime
{
    public final List<IRecipeCategory> categories = new ArrayList<>();
    public final List<IRecipeHandler> handlers = new ArrayList<>();
    public final List<Object> recipes = new ArrayList<>();
    public final Map<ItemStack, String[]> descriptions = new LinkedHashMap<>();

    @Override
    public IJeiHelpers getJeiHelpers()
    {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper()
    {
        return this;
    }

    @Override
    public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height)
    {
        if (ModRegistry.class.getResource("/assets/" + texture.getResourceDomain() + "/" + texture.getResourcePath()) == null)
        {
            throw new IllegalArgumentException("no texture " + texture);
        }
        // The returned drawable draws nothing, unlike JEI's, which renders the texture region.
        return (minecraft, x, y) -> {};
    }

    @Override
    public void addRecipeCategories(IRecipeCategory... categories)
    {
        for (IRecipeCategory category : categories) this.categories.add(category);
    }

    @Override
    public void addRecipeHandlers(IRecipeHandler... handlers)
    {
        for (IRecipeHandler handler : handlers) this.handlers.add(handler);
    }

    @Override
    public void addRecipes(List recipes)
    {
        this.recipes.addAll(recipes);
    }

    @Override
    public void addDescription(ItemStack stack, String... descriptionKeys)
    {
        descriptions.put(stack, descriptionKeys);
    }
}
