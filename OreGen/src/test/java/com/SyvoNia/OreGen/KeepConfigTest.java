/*
 * Loads the mod from the changed config with OverWriteConfig false and checks that the file is
 * updated in place. No backup is made, the raised maximum level and the custom mine category with
 * its coal entry stay, ores_nether is not added, and only recipeOreGenLevel is written in.
 */
package com.SyvoNia.OreGen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.File;

import org.junit.Test;

/** A changed config with OverWriteConfig=false: only the missing key is added, the rest is kept. */
public class KeepConfigTest
{
    @Test
    public void onlyTheMissingKeyIsAdded() throws Exception
    {
        HostRun run = new HostRun(String.format(OverwriteConfigTest.CHANGED, false));

        assertFalse(new File(run.config.getParentFile(), "oregenmodbackup.cfg").exists());
        String text = run.configText();
        assertTrue(text, text.contains("I:recipeOreGenLevel=1") && text.contains("I:maxOreGenLevel=5") && text.contains("mine {") && text.contains("oreCoal"));
        assertFalse(text, text.contains("ores_nether"));
        assertEquals(5, Config.maxOreGenLevel);
        assertEquals(1, Config.StandardProperties.size());
        // The kept mine category is in force, so breaking dirt with the crafted pickaxe spawns
        // coal ore.
        assertTrue(run.run("give minecraft:iron_pickaxe", "craft hand minecraft:cobblestone", "break minecraft:dirt").contains("1 x minecraft:coal_ore@0"));
    }
}
