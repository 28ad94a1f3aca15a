package net.minecraft.item.crafting;

import java.util.List;

import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** Stand-in for the game's ShapedRecipes: a width x height pattern (null for a blank) anywhere in the 3x3 grid. */
public class ShapedRecipes extends ShapelessRecipes
{
    private final int width;
    private final int height;

    public ShapedRecipes(int width, int height, List<Item> pattern, ItemStack output)
    {
        super(output, pattern);
        this.width = width;
        this.height = height;
    }

    @Override
    public boolean func_77569_a(InventoryCrafting grid, World world)
    {
        // Only the pattern as given is tried, and only items are compared; the game also tries it
        // mirrored left to right and checks metadata.
        for (int dx = 0; dx <= 3 - width; dx++)
        {
            for (int dy = 0; dy <= 3 - height; dy++)
            {
                if (matchesAt(grid, dx, dy)) return true;
            }
        }
        return false;
    }

    private boolean matchesAt(InventoryCrafting grid, int dx, int dy)
    {
        for (int i = 0; i < 9; i++)
        {
            int x = i % 3 - dx, y = i / 3 - dy;
            Item wanted = x >= 0 && y >= 0 && x < width && y < height ? inputs.get(x + y * width) : null;
            ItemStack stack = grid.func_70301_a(i);
            if (wanted != (stack == null ? null : stack.func_77973_b())) return false;
        }
        return true;
    }
}
