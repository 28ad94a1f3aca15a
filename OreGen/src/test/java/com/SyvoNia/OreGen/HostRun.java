package com.SyvoNia.OreGen;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import example.ExampleHost;

/** Starts the example host in a new game folder, with a config file when one is given, and keeps what it prints. */
public class HostRun
{
    private static final String[] KEYS = {"Ore0Drops", "Ore1Types", "Ore2Chances", "Ore3Metas", "Ore4Numbers"};

    public final File config;
    public final ExampleHost host;
    public final String loaded;
    private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

    public HostRun(String configText) throws Exception
    {
        File gameDir = Files.createTempDirectory("oregen").toFile();
        config = new File(gameDir, "config/oregenmod.cfg");
        if (configText != null)
        {
            config.getParentFile().mkdirs();
            Files.write(config.toPath(), configText.getBytes(StandardCharsets.UTF_8));
        }
        host = new ExampleHost(gameDir, new PrintStream(printed, true));
        host.load();
        loaded = run();
    }

    /** Runs the commands and returns what they printed. */
    public String run(String... commands)
    {
        for (String command : commands) host.run(command);
        String text = printed.toString();
        printed.reset();
        return text;
    }

    public String configText() throws Exception
    {
        return new String(Files.readAllBytes(config.toPath()), StandardCharsets.UTF_8);
    }

    public static String general(boolean overwrite, int maxLevel, int recipeLevel, boolean jei)
    {
        return "general {\nB:OverWriteConfig=" + overwrite + "\nI:maxOreGenLevel=" + maxLevel + "\nI:recipeOreGenLevel=" + recipeLevel + "\nB:enableJEIIntegration=" + jei + "\n}\n";
    }

    /** A category of the config file from its five lists, each written with commas. */
    public static String category(String name, String... lists)
    {
        StringBuilder text = new StringBuilder(name + " {\n");
        for (int i = 0; i < lists.length; i++)
        {
            text.append("S:").append(KEYS[i]).append(" <\n").append(lists[i].replace(',', '\n')).append("\n>\n");
        }
        return text.append("}\n").toString();
    }
}
