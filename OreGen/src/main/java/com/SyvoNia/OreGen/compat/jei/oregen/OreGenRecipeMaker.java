/*
 * Turns the configured ore properties into OreGenRecipe pages for JEI. For each property, the drop
 * names are looked up in the item registry to form the inputs, and one ore stack picked from the
 * ore dictionary becomes an output, with its chance beside it. Outputs are split into pages of at
 * most six. The standard properties all feed one running set of pages, while each list of custom
 * properties forms its own group with fresh lists.
 */
package com.SyvoNia.OreGen.compat.jei.oregen;

import com.SyvoNia.OreGen.Config;
import com.SyvoNia.OreGen.OreGenMod;
import com.SyvoNia.OreGen.OreProperty;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import mezz.jei.api.IJeiHelpers;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.oredict.OreDictionary;

public class OreGenRecipeMaker
{

    /**
     * Standard recipes (type 0) come first, then custom ones (type 1); the helpers argument is not
     * used.
     */
    public static List<OreGenRecipe> getRecipes(IJeiHelpers helpers) {
        List<OreGenRecipe> jeiRecipes = Lists.newArrayList();
        jeiRecipes.addAll(createRecipes(0));
        jeiRecipes.addAll(createRecipes(1));
        return jeiRecipes;
    }

    /**
     * Type 0 reads Config.StandardProperties, and any other value reads Config.CustomProperties.
     * Results go into a HashSet, so page order is not kept.
     */
    public static Collection<OreGenRecipe> createRecipes(int Type)
    {
        Collection recipes = new HashSet<>();
        // In the type 0 branch this list is never replaced, so every standard page holds the same
        // list and shows the drops of all standard properties, including ones added after that
        // page was made.
        List<ItemStack> inputs = new ArrayList<>();
        List<ItemStack> outputs = new ArrayList<>();
        List<Integer> chances = new ArrayList<>();
        if (Type == 0)
        {
            for (OreProperty prop : Config.StandardProperties) {
                for (String text : prop.getDrops())
                {
                    try
                    {
                        // A lookup that returns null adds nothing; any exception is logged and the
                        // loop moves on to the next name.
                        Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(text));
                        if(item != null)
                        {
                            inputs.add(new ItemStack(item));
                        }
                    } catch (Exception e)
                    {
                        OreGenMod.logger.catching(e);
                    }
                }
                try
                {
                    // Start a new recipe page once six outputs are collected
                    if (outputs.size() == 6) {
                        // A page is closed before the seventh output is added, so every page but
                        // the last holds exactly six outputs; the new page keeps the same inputs
                        // list.
                        recipes.add(new OreGenRecipe(inputs, outputs, chances));
                        outputs = new ArrayList<>();
                        chances = new ArrayList<>();
                    }
                    // Converts the one-based number to an index and clamps it into the entry list:
                    // number 3 with two entries gives 2, then 1; number 0 gives -1, then 0.
                    int Number = prop.getNumber() - 1;
                    List<ItemStack> oreDict = OreDictionary.getOres(prop.getOreDict());
                    if (Number >= oreDict.size()) Number = oreDict.size() - 1;
                    if (Number < 0) Number = 0;

                    // With an empty entry list the clamps leave 0, which fails this test, so the
                    // property adds no output.
                    if (Number < oreDict.size()) {
                        ItemStack stack = new ItemStack(oreDict.get(Number).func_77973_b());
                        // A meta of zero or more from the config takes priority; otherwise the
                        // entry's own damage is used, and the wildcard value is turned into 0 so
                        // that one concrete variant is shown.
                        if (prop.getMeta() >= 0) {
                            stack.func_77964_b(prop.getMeta());
                        } else {
                            stack.func_77964_b(oreDict.get(Number).func_77952_i());
                        }
                        if (stack.func_77952_i() == OreDictionary.WILDCARD_VALUE) {
                            stack.func_77964_b(0);
                        }
                        // The entry's tag compound is set on the stack as well.
                        stack.func_77982_d(oreDict.get(Number).func_77978_p());
                        if (stack != null)
                        {
                            // Output and chance are added together, which keeps index i of both
                            // lists in step for drawInfo.
                            outputs.add(stack);
                            chances.add(prop.getChance());
                        }


                    }
                }
                catch (Exception e)
                {
                    // Any failure for this property is logged and its output is skipped, but its
                    // drops stay in inputs.
                    OreGenMod.logger.catching(e);
                }
            }
            // Adds the last page even when it has no outputs, as when no standard property is
            // configured.
            recipes.add(new OreGenRecipe(inputs, outputs, chances));



        }
        else
        {
            // Each inner list is its own group: pages split at six within it, and after it all
            // three lists are replaced, so groups share no items.
            for (List<OreProperty> props : Config.CustomProperties) {

                for (OreProperty prop : props)
                {
                    for (String text : prop.getDrops())
                    {
                        try
                        {
                            Item item = Item.field_150901_e.func_82594_a(new ResourceLocation(text));
                            if(item != null)
                            {
                                inputs.add(new ItemStack(item));
                            }
                        } catch (Exception e)
                        {
                            OreGenMod.logger.catching(e);
                        }
                    }
                    try
                    {
                        if (outputs.size() == 6) {
                            recipes.add(new OreGenRecipe(inputs, outputs, chances));
                            outputs = new ArrayList<>();
                            chances = new ArrayList<>();
                        }
                        int Number = prop.getNumber() - 1;
                        List<ItemStack> oreDict = OreDictionary.getOres(prop.getOreDict());
                        if (Number >= oreDict.size()) Number = oreDict.size() - 1;
                        if (Number < 0) Number = 0;

                        if (Number < oreDict.size()) {
                            ItemStack stack = new ItemStack(oreDict.get(Number).func_77973_b());
                            if (prop.getMeta() >= 0) {
                                stack.func_77964_b(prop.getMeta());
                            } else {
                                stack.func_77964_b(oreDict.get(Number).func_77952_i());
                            }
                            if (stack.func_77952_i() == OreDictionary.WILDCARD_VALUE) {
                                stack.func_77964_b(0);
                            }
                            stack.func_77982_d(oreDict.get(Number).func_77978_p());
                            if (stack != null)
                            {
                                outputs.add(stack);
                                chances.add(prop.getChance());
                            }


                        }
                    }
                    catch (Exception e)
                    {
                        OreGenMod.logger.catching(e);
                    }
                }
                // Closes the group's last page; an empty group still yields a page with no inputs
                // or outputs.
                recipes.add(new OreGenRecipe(inputs, outputs, chances));
                outputs = new ArrayList<>();
                chances = new ArrayList<>();
                inputs = new ArrayList<>();
            }
        }
        return recipes;
    }


}
