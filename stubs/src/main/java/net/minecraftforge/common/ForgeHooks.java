package net.minecraftforge.common;

import net.minecraft.item.ItemStack;

/** Stand-in for Forge's ForgeHooks. */
public class ForgeHooks
{
    /** What a stack leaves in the grid once crafted: null for null and for items without a container item. */
    public static ItemStack getContainerItem(ItemStack stack)
    {
        return stack == null || stack.func_77973_b().getContainerItem() == null ? null : new ItemStack(stack.func_77973_b().getContainerItem());
    }
}
