package mezz.jei.api.gui;

import java.util.Collection;

import mezz.jei.api.ingredients.IIngredients;
import net.minecraft.item.ItemStack;

/** Stand-in for JEI's IGuiItemStackGroup: the item slots of a recipe page. */
public interface IGuiItemStackGroup
{
    void init(int slot, boolean input, int x, int y);

    void set(int slot, Collection<ItemStack> stacks);

    void set(int slot, ItemStack stack);

    /** Input lists fill the input slots in order, outputs the output slots. */
    void set(IIngredients ingredients);
}
