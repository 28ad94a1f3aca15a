package mezz.jei.api.ingredients;

import java.util.List;

/** Stand-in for JEI's IIngredients: what a recipe takes and gives. */
public interface IIngredients
{
    <T> void setInputLists(Class<T> type, List<List<T>> inputs);

    <T> void setOutputs(Class<T> type, List<T> outputs);
}
