package net.minecraft.inventory;

/** Stand-in for the game's EntityEquipmentSlot: type only. */
public enum EntityEquipmentSlot
{
    MAINHAND
}
