package net.minecraftforge.oredict;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

/** Stand-in for Forge's OreDictionary: stacks by ore name, with the game's entries Forge registers at start. */
public class OreDictionary
{
    public static final int WILDCARD_VALUE = 32767;
    private static final Map<String, List<ItemStack>> ORES = new HashMap<>();

    static
    {
        // Only these ten names are preset, while Forge registers many more at start, such as wood,
        // ingots and gems.
        String[][] game = {{"oreCoal", "coal_ore"}, {"oreIron", "iron_ore"}, {"oreGold", "gold_ore"}, {"oreDiamond", "diamond_ore"}, {"oreEmerald", "emerald_ore"},
                {"oreLapis", "lapis_ore"}, {"oreRedstone", "redstone_ore"}, {"oreQuartz", "quartz_ore"}, {"glowstone", "glowstone_dust"}, {"sand", "sand"}};
        for (String[] entry : game) registerOre(entry[0], Item.field_150901_e.func_82594_a(new ResourceLocation(entry[1])));
        ORES.get("sand").get(0).func_77964_b(WILDCARD_VALUE);
    }

    public static void registerOre(String name, Item item)
    {
        ORES.computeIfAbsent(name, key -> new ArrayList<>()).add(new ItemStack(item));
    }

    /** The stacks under the name; empty for an unknown name. */
    public static List<ItemStack> getOres(String name)
    {
        return Collections.unmodifiableList(ORES.getOrDefault(name, new ArrayList<>()));
    }
}
