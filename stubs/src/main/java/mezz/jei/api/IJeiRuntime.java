package mezz.jei.api;

/** Stand-in for JEI's IJeiRuntime: type only. */
public interface IJeiRuntime
{
}
