package net.minecraft.nbt;

/** Stand-in for the game's NBTTagString. */
public class NBTTagString extends NBTBase
{
    private final String data;

    public NBTTagString(String data)
    {
        this.data = data;
    }

    /** getString */
    public String func_150285_a_()
    {
        return data;
    }

    @Override
    public NBTBase func_74737_b()
    {
        // Returns this same tag, where the game returns a new one.
        return this;
    }
}
