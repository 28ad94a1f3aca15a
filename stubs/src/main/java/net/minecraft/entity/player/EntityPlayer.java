package net.minecraft.entity.player;

import net.minecraft.item.ItemStack;

/** Stand-in for the game's EntityPlayer: what is held in the main hand. */
public class EntityPlayer
{
    public ItemStack mainHand;

    /** getHeldItemMainhand */
    public ItemStack func_184614_ca()
    {
        return mainHand;
    }
}
