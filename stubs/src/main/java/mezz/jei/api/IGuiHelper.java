package mezz.jei.api;

import mezz.jei.api.gui.IDrawableStatic;
import net.minecraft.util.ResourceLocation;

/** Stand-in for JEI's IGuiHelper. */
public interface IGuiHelper
{
    IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height);
}
