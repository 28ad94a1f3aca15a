package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's FontRenderer: draws nothing, records each text and where it was drawn. */
public class FontRenderer
{
    public final List<String> drawn = new ArrayList<>();

    /** drawString */
    public int func_78276_b(String text, int x, int y, int colour)
    {
        drawn.add(text + " at x=" + x + ", y=" + y);
        return x + func_78256_a(text);
    }

    /** getStringWidth: 6 pixels a character. */
    public int func_78256_a(String text)
    {
        return text.length() * 6;
    }
}
