package net.minecraftforge.common.config;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in for Forge's ConfigCategory: a named group of properties with an optional comment. */
public class ConfigCategory
{
    final String name;
    String comment;
    final Map<String, Property> properties = new LinkedHashMap<>();

    ConfigCategory(String name)
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    /** One key: its type letter (B, I, S), whether it is a list, its values and its comment. */
    static class Property
    {
        final char type;
        final boolean list;
        final List<String> values;
        String comment;

        Property(char type, boolean list, List<String> values)
        {
            this.type = type;
            this.list = list;
            this.values = values;
        }
    }
}
