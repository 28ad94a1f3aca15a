package net.minecraftforge.fml.common;

/** Stand-in for Forge's Loader: only the id of the mod being loaded, which the host sets. */
public class Loader
{
    public static String activeModId = "minecraft";
}
