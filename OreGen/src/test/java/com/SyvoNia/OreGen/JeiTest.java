/*
 * Renders every JEI page once through the host's jei command and checks the text it prints. The
 * one-time setup cuts that output into page chunks and a descriptions tail. page() finds a page by
 * the text of its input slot, and outputs() counts that page's filled output slots. The chance
 * test instead calls the recipe's drawInfo directly and reads the strings the font recorded.
 */
package com.SyvoNia.OreGen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.SyvoNia.OreGen.compat.jei.oregen.OreGenRecipe;

import net.minecraft.client.Minecraft;

import org.junit.BeforeClass;
import org.junit.Test;

/** The JEI ore pages and descriptions with the default config. */
public class JeiTest
{
    /**
     * The book slot exactly as the host describes a stack: count, item@meta, each enchantment with
     * its level in brackets, then each lore line in quotes.
     */
    private static final String BOOK = "slot 1 input at 2,10: 1 x minecraft:enchanted_book@0 [oregenmod:oregen 1] \"Mine a listed block with a tool\" \"enchanted with Ore Gen\"";
    private static List<String> pages = new ArrayList<>();
    private static String descriptions;

    @BeforeClass
    public static void start() throws Exception
    {
        // Splitting at each page heading leaves the load log in parts[0], which subList drops. The
        // descriptions follow the last page, so that chunk is cut at the first "Description".
        String[] parts = new HostRun(null).run("jei").split("JEI page ");
        pages.addAll(Arrays.asList(parts).subList(1, parts.length));
        String last = pages.remove(pages.size() - 1);
        pages.add(last.substring(0, last.indexOf("Description")));
        descriptions = last.substring(last.indexOf("Description"));
    }

    private static String page(String input, int number)
    {
        // Picks the number-th page, counting from zero, whose slot at 2,30 shows exactly this
        // input. The trailing newline keeps a shorter input from matching a longer list, and a
        // missing page yields a marker string, so the contains checks fail instead of throwing.
        return pages.stream().filter(p -> p.contains("input at 2,30: " + input + "\n")).skip(number).findFirst().orElse("no page for " + input);
    }

    private static int outputs(String page)
    {
        // Counts filled output slots: the number of " output at " pieces, less the ": empty"
        // markers. For example, three output slots with one empty give (4 - 1) - 2 + 1 = 2.
        return page.split(" output at ").length - 1 - page.split(": empty").length + 1;
    }

    @Test
    public void eachCategoryHasPagesOfAtMostSixOresWithChancesAndTheBook()
    {
        assertEquals(6, pages.size());
        String stone = "1 x minecraft:cobblestone@0 | 1 x minecraft:stone@0";
        assertEquals(7, outputs(page(stone, 0)) + outputs(page(stone, 1)));
        assertTrue(outputs(page(stone, 0)) <= 6 && outputs(page(stone, 1)) <= 6);
        String standard = page(stone, 0) + page(stone, 1);
        assertTrue(standard, standard.contains("output at 30,20: 1 x minecraft:") && standard.contains("minecraft:emerald_ore@0") && standard.contains("text 2.5% at x=28, y=44"));
        for (String page : pages) assertTrue(page, page.startsWith("Ore Gen\n") && page.contains(BOOK));
        // oreDraconium has no entries, so it is left out of the nether page.
        String nether = page("1 x minecraft:netherrack@0", 0);
        assertTrue(nether, nether.contains("slot 2 output at 30,20: 1 x minecraft:quartz_ore@0\n  slot 3 output at 50,20: 1 x minecraft:glowstone_dust@0\n  slot 4 output at 70,20: empty"));
        assertTrue(page("1 x minecraft:gravel@0 | 1 x minecraft:flint@0", 0).contains("1 x minecraft:sand@0\n"));
        assertTrue(page("1 x minecraft:soul_sand@0", 0).contains("1 x minecraft:nether_wart@0\n"));
        assertTrue(page("1 x minecraft:end_stone@0", 0).contains("1 x minecraft:ender_pearl@0\n"));
    }

    @Test
    public void chancesShowAsPercentsUnderTheirOres()
    {
        Minecraft minecraft = new Minecraft();
        // The chances 1, 40, 10 and 3 come out as 100%, 2.5%, 10% and 33%, that is 100 divided by
        // each, drawn left to right under the ores.
        new OreGenRecipe(new ArrayList<>(), new ArrayList<>(), Arrays.asList(1, 40, 10, 3)).drawInfo(minecraft, 0, 0, 0, 0);
        assertEquals(Arrays.asList("100% at x=28, y=44", "2.5% at x=48, y=44", "10% at x=71, y=44", "33% at x=91, y=44"), minecraft.field_71466_p.drawn);
    }

    @Test
    public void booksOfEachLevelAndCobblestoneCarryTheirDescriptions()
    {
        String book = "A tool with Ore Gen sometimes gives ores";
        assertTrue(descriptions, descriptions.contains("Description of 1 x minecraft:enchanted_book@0 [oregenmod:oregen 1]: " + book));
        assertTrue(descriptions, descriptions.contains("Description of 1 x minecraft:enchanted_book@0 [oregenmod:oregen 2] \"Mine a listed block with a tool\" \"enchanted with Ore Gen\": " + book));
        assertTrue(descriptions, descriptions.contains("Description of 1 x minecraft:enchanted_book@0 [oregenmod:oregen 3]: " + book));
        assertTrue(descriptions, descriptions.contains("Description of 1 x minecraft:cobblestone@0: Mine it with an Ore Gen tool"));
    }
}
