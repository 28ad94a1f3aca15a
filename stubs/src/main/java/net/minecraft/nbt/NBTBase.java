package net.minecraft.nbt;

/** Stand-in for the game's NBTBase. */
public abstract class NBTBase
{
    /** copy, deep */
    public abstract NBTBase func_74737_b();
}
