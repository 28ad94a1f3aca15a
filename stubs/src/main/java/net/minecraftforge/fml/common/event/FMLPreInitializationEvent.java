package net.minecraftforge.fml.common.event;

import java.io.File;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/** Stand-in for Forge's pre-init event: the mod's config file and log. */
public class FMLPreInitializationEvent
{
    private final File configDir;
    private final String modId;

    public FMLPreInitializationEvent(File configDir, String modId)
    {
        this.configDir = configDir;
        this.modId = modId;
    }

    /** config/<modid>.cfg */
    public File getSuggestedConfigurationFile()
    {
        return new File(configDir, modId + ".cfg");
    }

    public Logger getModLog()
    {
        return LogManager.getLogger(modId);
    }
}
