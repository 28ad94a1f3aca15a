package mezz.jei.api.gui;

/** Stand-in for JEI's IDrawableStatic. */
public interface IDrawableStatic extends IDrawable
{
}
