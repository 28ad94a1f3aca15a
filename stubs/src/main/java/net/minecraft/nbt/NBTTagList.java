package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the game's NBTTagList. */
public class NBTTagList extends NBTBase
{
    private final List<NBTBase> tags = new ArrayList<>();

    /** tagCount */
    public int func_74745_c()
    {
        return tags.size();
    }

    /** get */
    public NBTBase func_179238_g(int index)
    {
        return tags.get(index);
    }

    /** appendTag */
    public void func_74742_a(NBTBase tag)
    {
        // Any tag is appended here; the game's list keeps a single tag type and refuses tags of
        // another type.
        tags.add(tag);
    }

    @Override
    public NBTBase func_74737_b()
    {
        NBTTagList copy = new NBTTagList();
        for (NBTBase tag : tags) copy.tags.add(tag.func_74737_b());
        return copy;
    }
}
