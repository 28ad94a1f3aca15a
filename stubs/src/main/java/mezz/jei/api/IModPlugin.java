package mezz.jei.api;

import mezz.jei.api.ingredients.IModIngredientRegistration;

/** Stand-in for JEI's IModPlugin: the hooks JEI calls, in this order, on a plugin whose isModLoaded is true. */
public interface IModPlugin
{
    boolean isModLoaded();

    void onJeiHelpersAvailable(IJeiHelpers jeiHelpers);

    void registerItemSubtypes(ISubtypeRegistry subtypeRegistry);

    void registerIngredients(IModIngredientRegistration registry);

    void register(IModRegistry registry);

    void onRecipeRegistryAvailable(IRecipeRegistry recipeRegistry);

    void onRuntimeAvailable(IJeiRuntime jeiRuntime);
}
