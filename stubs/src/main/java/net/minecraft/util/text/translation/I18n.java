package net.minecraft.util.text.translation;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** Stand-in for the game's I18n: translates from the en_US.lang files that mods ship under assets/<modid>/lang/. */
public class I18n
{
    private static final Properties LANG = new Properties();

    /** Reads a domain's en_US.lang from the class path, as the game does for each loaded mod. */
    public static void load(String domain)
    {
        try (InputStream in = I18n.class.getResourceAsStream("/assets/" + domain + "/lang/en_US.lang"))
        {
            if (in != null) LANG.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /** canTranslate */
    public static boolean func_94522_b(String key)
    {
        return LANG.containsKey(key);
    }

    /** translateToLocal: the key itself when it has no translation. */
    public static String func_74838_a(String key)
    {
        return LANG.getProperty(key, key);
    }

    /** translateToFallback: en_US is the only language here, so the same as translateToLocal. */
    public static String func_150826_b(String key)
    {
        return func_74838_a(key);
    }
}
