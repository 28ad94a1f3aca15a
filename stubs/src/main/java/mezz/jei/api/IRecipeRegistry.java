package mezz.jei.api;

/** Stand-in for JEI's IRecipeRegistry: type only. */
public interface IRecipeRegistry
{
}
