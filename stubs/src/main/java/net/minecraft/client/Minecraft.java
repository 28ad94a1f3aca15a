package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;

/** Stand-in for the game's client: only its font renderer. */
public class Minecraft
{
    public final FontRenderer field_71466_p = new FontRenderer();
}
