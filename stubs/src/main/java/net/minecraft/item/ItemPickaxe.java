package net.minecraft.item;

/** Stand-in for the game's ItemPickaxe: a tool. */
public class ItemPickaxe extends Item
{
}
