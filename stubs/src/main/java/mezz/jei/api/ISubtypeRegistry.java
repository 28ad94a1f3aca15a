package mezz.jei.api;

/** Stand-in for JEI's ISubtypeRegistry: type only. */
public interface ISubtypeRegistry
{
}
