package net.minecraft.enchantment;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

/** Stand-in for the game's EnumEnchantmentType: DIGGER takes the tools. */
public enum EnumEnchantmentType
{
    DIGGER;

    public boolean canEnchantItem(Item item)
    {
        return item instanceof ItemPickaxe;
    }
}
