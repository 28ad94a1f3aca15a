package net.minecraftforge.oredict;

/** Stand-in for Forge's RecipeSorter: recipes here are tried in the order they were added. */
public class RecipeSorter
{
    public enum Category
    {
        SHAPED, SHAPELESS
    }

    public static void register(String name, Class<?> recipe, Category category, String dependencies)
    {
    }
}
