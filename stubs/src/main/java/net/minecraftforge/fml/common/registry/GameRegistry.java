package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.item.crafting.ShapedRecipes;
import net.minecraft.item.crafting.ShapelessRecipes;

/** Stand-in for Forge's GameRegistry: registers enchantments and keeps the recipes, so the host can list and use them. */
public class GameRegistry
{
    public static final List<IRecipe> recipes = new ArrayList<>();
    public static final Map<Block, ItemStack> smelting = new LinkedHashMap<>();

    /** Gives the enchantment its id under its registry name. */
    public static Enchantment register(Enchantment enchantment)
    {
        Enchantment.field_185264_b.register(enchantment.getRegistryName(), enchantment);
        return enchantment;
    }

    public static void addSmelting(Block input, ItemStack output, float xp)
    {
        // The experience value is dropped, while Forge's furnace recipes keep it.
        smelting.put(input, output);
    }

    public static void addRecipe(IRecipe recipe)
    {
        recipes.add(recipe);
    }

    /** Pattern rows, then pairs of a character and the block or item it stands for. */
    public static void addRecipe(ItemStack output, Object... params)
    {
        int rows = 0;
        while (params[rows] instanceof String) rows++;
        Map<Character, Item> keys = new LinkedHashMap<>();
        for (int i = rows; i < params.length; i += 2) keys.put((Character) params[i], item(params[i + 1]));
        List<Item> pattern = new ArrayList<>();
        for (int i = 0; i < rows; i++)
        {
            for (char c : ((String) params[i]).toCharArray()) pattern.add(keys.get(c));
        }
        recipes.add(new ShapedRecipes(((String) params[0]).length(), rows, pattern, output));
    }

    public static void addShapelessRecipe(ItemStack output, Object... params)
    {
        List<Item> inputs = new ArrayList<>();
        for (Object param : params) inputs.add(item(param));
        recipes.add(new ShapelessRecipes(output, inputs));
    }

    private static Item item(Object blockOrItem)
    {
        // Only blocks and items are taken, although the game's recipe methods also accept an
        // ItemStack as a key value, which this cast rejects.
        return blockOrItem instanceof Block ? Item.func_150898_a((Block) blockOrItem) : (Item) blockOrItem;
    }
}
