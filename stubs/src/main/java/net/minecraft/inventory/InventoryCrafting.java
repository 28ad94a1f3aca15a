package net.minecraft.inventory;

import net.minecraft.item.ItemStack;

/** Stand-in for the game's InventoryCrafting: a 3x3 grid, null for an empty slot. */
public class InventoryCrafting
{
    private final ItemStack[] slots;

    public InventoryCrafting(ItemStack[] slots)
    {
        this.slots = slots;
    }

    /** getSizeInventory */
    public int func_70302_i_()
    {
        return slots.length;
    }

    /** getStackInSlot */
    public ItemStack func_70301_a(int index)
    {
        return slots[index];
    }
}
