package net.minecraft.init;

import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;

/** Stand-in for the game's Items: the items the mod names, the pickaxes, and a few more for the host's commands. */
public class Items
{
    public static final Item field_151039_o = Item.register("wooden_pickaxe", new ItemPickaxe());
    public static final Item field_151079_bi = Item.register("ender_pearl", new Item());
    public static final Item field_151075_bm = Item.register("nether_wart", new Item());
    public static final Item field_151133_ar = Item.register("bucket", new Item());
    public static final Item field_151131_as = Item.register("water_bucket", new Item().setContainerItem(field_151133_ar));
    public static final Item field_151033_d = Item.register("flint_and_steel", new Item());
    public static final Item field_151129_at = Item.register("lava_bucket", new Item().setContainerItem(field_151133_ar));
    public static final Item field_151134_bR = Item.register("enchanted_book", new Item());

    static
    {
        // The last four pickaxes get registered but kept in no field, unlike the game's Items;
        // numeric ids here follow registration order, not the game's fixed ids.
        for (String pickaxe : new String[] {"stone_pickaxe", "iron_pickaxe", "golden_pickaxe", "diamond_pickaxe"})
        {
            Item.register(pickaxe, new ItemPickaxe());
        }
        for (String item : new String[] {"flint", "glowstone_dust", "stick", "diamond"})
        {
            Item.register(item, new Item());
        }
    }
}
