/*
 * Translates a key with I18n, using func_74838_a when func_94522_b accepts the key and
 * func_150826_b otherwise.
 */
package com.SyvoNia.OreGen.compat.jei;

import net.minecraft.util.text.translation.I18n;

public class Translator
{
    public static String translateToLocal(String key)
    {
        if (I18n.func_94522_b(key))
        {
            return I18n.func_74838_a(key);
        }
        else
        {
            return I18n.func_150826_b(key);
        }
    }
}
