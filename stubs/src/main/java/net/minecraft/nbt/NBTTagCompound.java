package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the game's NBTTagCompound: named tags; numbers are kept as Java numbers. */
public class NBTTagCompound extends NBTBase
{
    private final Map<String, Object> tags = new LinkedHashMap<>();

    /** hasKey */
    public boolean func_74764_b(String key)
    {
        return tags.containsKey(key);
    }

    /** getInteger: any number tag, 0 when absent. */
    public int func_74762_e(String key)
    {
        Object value = tags.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }

    /** setInteger */
    public void func_74768_a(String key, int value)
    {
        tags.put(key, value);
    }

    /** setShort */
    public void func_74777_a(String key, short value)
    {
        tags.put(key, value);
    }

    /** getTag: null for an absent key or a number. */
    public NBTBase func_74781_a(String key)
    {
        Object value = tags.get(key);
        return value instanceof NBTBase ? (NBTBase) value : null;
    }

    /** setTag */
    public void func_74782_a(String key, NBTBase value)
    {
        tags.put(key, value);
    }

    @Override
    public NBTBase func_74737_b()
    {
        NBTTagCompound copy = new NBTTagCompound();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof NBTBase ? ((NBTBase) value).func_74737_b() : value));
        return copy;
    }
}
