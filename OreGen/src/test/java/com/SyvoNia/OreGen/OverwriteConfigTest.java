/*
 * Loads the mod from a config that lacks recipeOreGenLevel and sets OverWriteConfig true. It
 * checks that the old text is copied unchanged to oregenmodbackup.cfg, that the file is rewritten
 * with the default categories and levels, and that the loaded settings and mining follow the
 * defaults.
 */
package com.SyvoNia.OreGen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/** OverWriteConfig=true: a config missing a key is backed up and rebuilt from the defaults. */
public class OverwriteConfigTest
{
    /**
     * A format string whose %s is the OverWriteConfig value, shared with KeepConfigTest. It raises
     * maxOreGenLevel to 5, leaves out recipeOreGenLevel and ores_nether, keeps one standard entry
     * and adds a mine category for dirt.
     */
    static final String CHANGED = "general {\nB:OverWriteConfig=%s\nI:maxOreGenLevel=5\nB:enableJEIIntegration=true\n}\n"
            + HostRun.category("ores_standard", "minecraft:stone", "oreIron", "2", "-1", "1")
            + HostRun.category("mine", "minecraft:dirt", "oreCoal", "1", "-1", "1");

    @Test
    public void theOldFileIsBackedUpAndTheDefaultsRebuilt() throws Exception
    {
        String old = String.format(CHANGED, true);
        HostRun run = new HostRun(old);

        assertEquals(old, new String(Files.readAllBytes(new File(run.config.getParentFile(), "oregenmodbackup.cfg").toPath())));
        String text = run.configText();
        assertTrue(text, text.contains("I:maxOreGenLevel=3") && text.contains("I:recipeOreGenLevel=1") && text.contains("ores_nether {"));
        assertFalse(text, text.contains("mine {"));
        assertEquals(3, Config.maxOreGenLevel);
        // The rebuilt defaults are in force once, and the removed category no longer is.
        assertEquals(13, Config.StandardProperties.size());
        assertEquals(4, Config.CustomProperties.size());
        // The dropped mine category no longer acts: 20 dirt breaks spawn nothing.
        assertTrue(run.run("give minecraft:iron_pickaxe", "craft hand minecraft:cobblestone", "break minecraft:dirt 20").endsWith("spawned nothing\n"));
    }
}
