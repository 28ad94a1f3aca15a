/*
 * Loads the mod once into a host with no config, and both tests share that load. They check the
 * load log, the config file that first start writes, and the property lists read back from it.
 */
package com.SyvoNia.OreGen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Test;

/** The mod loads from an empty game folder and writes its config with the defaults. */
public class LoadTest
{
    private static HostRun run;

    @BeforeClass
    public static void start() throws Exception
    {
        run = new HostRun(null);
    }

    @Test
    public void loadsTheModTheEnchantmentAndTheJeiPlugin()
    {
        assertTrue(run.loaded, run.loaded.contains("Loaded mod oregenmod \"Ore Gen\" version 1.0"));
        assertTrue(run.loaded, run.loaded.matches("(?s).*Enchantment Ore Gen: oregenmod:oregen, id \\d+, levels 1\\.\\.3.*"));
        // These counts come from the host's last load line: one category, six recipes (the pages
        // JeiTest lays out) and four description entries.
        assertTrue(run.loaded, run.loaded.contains("JEI plugin: 1 categories, 6 recipes, 4 descriptions"));
    }

    @Test
    public void firstRunWritesEveryCategoryWithItsDefaultsAndEachEntryOnce() throws Exception
    {
        String text = run.configText();
        for (String category : new String[] {"general", "ores_standard", "ores_gravel", "ores_nether", "ores_soulsand", "ores_end"})
        {
            assertTrue(category, text.contains("\n" + category + " {"));
        }
        // recipeOreGenLevel is the key that KeepConfigTest expects to be added to a file that
        // lacks it.
        assertTrue(text, text.contains("B:OverWriteConfig=true") && text.contains("I:maxOreGenLevel=3") && text.contains("I:recipeOreGenLevel=1") && text.contains("B:enableJEIIntegration=true"));
        assertTrue(text, text.contains("minecraft:soul_sand") && text.contains("cropNetherWart"));
        // The first start rebuilds the new file: the entries must not be read twice.
        assertEquals(13, Config.StandardProperties.size());
        assertEquals(4, Config.CustomProperties.size());
        assertEquals(7, Config.CustomProperties.stream().mapToInt(java.util.List::size).sum());
    }
}
