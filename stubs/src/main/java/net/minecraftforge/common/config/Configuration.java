package net.minecraftforge.common.config;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Stand-in for Forge's Configuration, a small working replacement: reads and writes Forge's .cfg
 * text format (categories "name {" ... "}", "# comments", "B:key=true", "I:key=3" and string lists
 * "S:key <" with one value a line up to ">"), so a user can edit the file. A getter that has to add
 * a missing key marks the config changed; save writes the file and clears that.
 */
public class Configuration
{
    private final File file;
    private final Map<String, ConfigCategory> categories = new TreeMap<>();
    private boolean changed;

    /**
     * Unlike Forge, whose constructor reads the file at once, this stub reads nothing until load()
     * is called, so getters used before load() see only their defaults.
     */
    public Configuration(File file)
    {
        this.file = file;
    }

    public File getConfigFile()
    {
        return file;
    }

    public boolean hasChanged()
    {
        return changed;
    }

    public void load()
    {
        categories.clear();
        // A missing file is left missing here, while Forge's load creates the folders and an empty
        // file.
        if (!file.exists()) return;
        ConfigCategory category = null;
        ConfigCategory.Property list = null;
        try
        {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
            {
                line = line.trim();
                if (list != null)
                {
                    if (line.equals(">")) list = null;
                    else list.values.add(line);
                }
                else if (line.isEmpty() || line.startsWith("#"))
                {
                    continue;
                }
                else if (line.endsWith("{"))
                {
                    category = getCategory(line.substring(0, line.length() - 1).trim());
                }
                else if (line.equals("}"))
                {
                    category = null;
                }
                else if (category != null && line.length() > 2 && line.charAt(1) == ':')
                {
                    if (line.endsWith("<"))
                    {
                        list = new ConfigCategory.Property(line.charAt(0), true, new ArrayList<>());
                        category.properties.put(line.substring(2, line.length() - 1).trim(), list);
                    }
                    else if (line.indexOf('=') > 2)
                    {
                        category.properties.put(line.substring(2, line.indexOf('=')), new ConfigCategory.Property(line.charAt(0), false, new ArrayList<>(Collections.singletonList(line.substring(line.indexOf('=') + 1)))));
                    }
                }
            }
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public void save()
    {
        StringBuilder text = new StringBuilder("# Configuration file\n");
        for (ConfigCategory category : categories.values())
        {
            text.append('\n');
            if (category.comment != null) text.append("# ").append(category.comment).append('\n');
            text.append(category.name).append(" {\n");
            for (Map.Entry<String, ConfigCategory.Property> entry : category.properties.entrySet())
            {
                ConfigCategory.Property property = entry.getValue();
                if (property.comment != null) text.append("    # ").append(property.comment).append('\n');
                text.append("    ").append(property.type).append(':').append(entry.getKey());
                if (property.list)
                {
                    text.append(" <\n");
                    for (String value : property.values) text.append("        ").append(value).append('\n');
                    text.append("     >\n\n");
                }
                else
                {
                    text.append('=').append(property.values.isEmpty() ? "" : property.values.get(0)).append("\n\n");
                }
            }
            text.append("}\n");
        }
        try
        {
            file.getAbsoluteFile().getParentFile().mkdirs();
            Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        changed = false;
    }

    private ConfigCategory.Property get(String category, String name, char type, boolean list, String[] defaults, String comment)
    {
        Map<String, ConfigCategory.Property> properties = getCategory(category).properties;
        ConfigCategory.Property property = properties.get(name);
        if (property == null)
        {
            property = new ConfigCategory.Property(type, list, new ArrayList<>(Arrays.asList(defaults)));
            properties.put(name, property);
            changed = true;
        }
        // The comment is stored exactly as passed, whereas Forge's getBoolean and getInt append
        // the default (and for ints the range) to it, so a file saved here lacks that text.
        property.comment = comment;
        return property;
    }

    private static String first(ConfigCategory.Property property)
    {
        return property.values.isEmpty() ? "" : property.values.get(0);
    }

    /** The value when it reads as true or false, else the default. */
    public boolean getBoolean(String name, String category, boolean defaultValue, String comment)
    {
        String value = first(get(category, name, 'B', false, new String[] {String.valueOf(defaultValue)}, comment));
        return value.equalsIgnoreCase("true") || (!value.equalsIgnoreCase("false") && defaultValue);
    }

    /** The value bounded to min..max; the default when it does not read as a number. */
    public int getInt(String name, String category, int defaultValue, int minValue, int maxValue, String comment)
    {
        int value = defaultValue;
        try
        {
            value = Integer.parseInt(first(get(category, name, 'I', false, new String[] {String.valueOf(defaultValue)}, comment)).trim());
        }
        catch (NumberFormatException e)
        {
        }
        return Math.max(minValue, Math.min(maxValue, value));
    }

    public String[] getStringList(String name, String category, String[] defaultValues, String comment)
    {
        return get(category, name, 'S', true, defaultValues, comment).values.toArray(new String[0]);
    }

    public boolean hasKey(String category, String key)
    {
        return categories.containsKey(category) && categories.get(category).properties.containsKey(key);
    }

    /** A sorted copy, so categories can be removed while looping over it. */
    public Set<String> getCategoryNames()
    {
        return new TreeSet<>(categories.keySet());
    }

    /** The category, added when it is missing. */
    public ConfigCategory getCategory(String category)
    {
        return categories.computeIfAbsent(category, ConfigCategory::new);
    }

    public void removeCategory(ConfigCategory category)
    {
        // This does not mark the config changed, unlike Forge's removeCategory, so hasChanged can
        // stay false after a removal.
        categories.remove(category.getName());
    }

    public void addCustomCategoryComment(String category, String comment)
    {
        getCategory(category).comment = comment;
    }
}
