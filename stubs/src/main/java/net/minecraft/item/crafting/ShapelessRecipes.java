package net.minecraft.item.crafting;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

/** Stand-in for the game's ShapelessRecipes: the grid holds exactly these items, in any place. */
public class ShapelessRecipes implements IRecipe
{
    protected final ItemStack output;
    protected final List<Item> inputs;

    public ShapelessRecipes(ItemStack output, List<Item> inputs)
    {
        this.output = output;
        this.inputs = inputs;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting grid, World world)
    {
        List<Item> wanted = new ArrayList<>(inputs);
        for (int i = 0; i < grid.func_70302_i_(); i++)
        {
            ItemStack stack = grid.func_70301_a(i);
            // Only the item is compared here; the game also requires the same metadata unless the
            // recipe's item uses the wildcard value.
            if (stack != null && !wanted.remove(stack.func_77973_b())) return false;
        }
        return wanted.isEmpty();
    }

    @Override
    public ItemStack func_77572_b(InventoryCrafting grid)
    {
        return output.func_77946_l();
    }

    @Override
    public int func_77570_a()
    {
        return inputs.size();
    }

    @Override
    public ItemStack func_77571_b()
    {
        return output;
    }

    @Override
    public ItemStack[] func_179532_b(InventoryCrafting grid)
    {
        ItemStack[] remaining = new ItemStack[grid.func_70302_i_()];
        for (int i = 0; i < remaining.length; i++) remaining[i] = ForgeHooks.getContainerItem(grid.func_70301_a(i));
        return remaining;
    }
}
