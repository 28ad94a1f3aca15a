package mezz.jei.api.ingredients;

/** Stand-in for JEI's IModIngredientRegistration: type only. */
public interface IModIngredientRegistration
{
}
