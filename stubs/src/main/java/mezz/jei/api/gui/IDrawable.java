package mezz.jei.api.gui;

import net.minecraft.client.Minecraft;

/** Stand-in for JEI's IDrawable. */
public interface IDrawable
{
    void draw(Minecraft minecraft, int x, int y);
}
