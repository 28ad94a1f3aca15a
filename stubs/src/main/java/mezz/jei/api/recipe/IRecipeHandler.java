package mezz.jei.api.recipe;

/** Stand-in for JEI's IRecipeHandler. */
public interface IRecipeHandler<T>
{
    Class<T> getRecipeClass();

    String getRecipeCategoryUid(T recipe);

    IRecipeWrapper getRecipeWrapper(T recipe);

    boolean isRecipeValid(T recipe);
}
