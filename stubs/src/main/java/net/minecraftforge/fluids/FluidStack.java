package net.minecraftforge.fluids;

/** Stand-in for Forge's FluidStack: type only. */
public class FluidStack
{
}
