/*
 * Keeps each initialised slot's input flag, position and items, ordered by slot number, and fills
 * them from an Ingredients; unlike JEI, nothing is drawn.
 */
package mezz.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.item.ItemStack;

/** Stand-in for JEI's recipe layout and its item slots: keeps each slot's place and items, so the host can show them. */
public class RecipeLayout implements IRecipeLayout, IGuiItemStackGroup
{
    public final Map<Integer, Slot> slots = new TreeMap<>();

    @Override
    public IGuiItemStackGroup getItemStacks()
    {
        return this;
    }

    @Override
    public void init(int slot, boolean input, int x, int y)
    {
        slots.put(slot, new Slot(input, x, y));
    }

    @Override
    public void set(int slot, Collection<ItemStack> stacks)
    {
        slots.get(slot).stacks = new ArrayList<>(stacks);
    }

    @Override
    public void set(int slot, ItemStack stack)
    {
        set(slot, Collections.singletonList(stack));
    }

    @Override
    public void set(IIngredients ingredients)
    {
        Iterator<List<ItemStack>> inputs = ((Ingredients) ingredients).inputs.iterator();
        Iterator<ItemStack> outputs = ((Ingredients) ingredients).outputs.iterator();
        for (Slot slot : slots.values())
        {
            if (slot.input && inputs.hasNext()) slot.stacks = inputs.next();
            if (!slot.input && outputs.hasNext()) slot.stacks = Collections.singletonList(outputs.next());
        }
    }

    public static class Slot
    {
        public final boolean input;
        public final int x, y;
        public List<ItemStack> stacks = new ArrayList<>();

        Slot(boolean input, int x, int y)
        {
            this.input = input;
            this.x = x;
            this.y = y;
        }
    }

    /** Stand-in for JEI's ingredients of one recipe. */
    public static class Ingredients implements IIngredients
    {
        List<List<ItemStack>> inputs = new ArrayList<>();
        List<ItemStack> outputs = new ArrayList<>();

        @Override
        @SuppressWarnings("unchecked")
        public <T> void setInputLists(Class<T> type, List<List<T>> inputs)
        {
            this.inputs = (List<List<ItemStack>>) (List<?>) inputs;
        }

        @Override
        @SuppressWarnings("unchecked")
        public <T> void setOutputs(Class<T> type, List<T> outputs)
        {
            this.outputs = (List<ItemStack>) outputs;
        }
    }
}
