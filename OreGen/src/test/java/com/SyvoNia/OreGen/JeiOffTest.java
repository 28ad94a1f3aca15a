/*
 * Loads the mod from a generated config that turns JEI integration off, then checks three
 * outcomes: the load log says the plugin was skipped because isModLoaded() answered false, the
 * host kept no JEI registry, and the jei command prints only its empty message.
 */
package com.SyvoNia.OreGen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** With enableJEIIntegration=false the plugin registers nothing. */
public class JeiOffTest
{
    @Test
    public void thePluginRegistersNothing() throws Exception
    {
        HostRun run = new HostRun(HostRun.general(true, 3, 1, false) + HostRun.category("ores_standard", "minecraft:stone", "oreIron", "2", "-1", "1"));
        assertTrue(run.loaded, run.loaded.contains("JEI plugin skipped: isModLoaded() is false"));
        assertNull(run.host.jei);
        assertEquals("The JEI plugin registered nothing\n", run.run("jei"));
    }
}
