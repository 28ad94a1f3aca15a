/*
 * Holds one JEI entry for ore generation: the drop items, shown as one input slot's alternatives,
 * up to six ore outputs, and a matching list of chance values drawn as percentages under the
 * outputs. JEI reads the items through getIngredients and calls drawInfo to paint the text. The
 * fluid, tooltip and click hooks return null or false.
 */
package com.SyvoNia.OreGen.compat.jei.oregen;

import com.SyvoNia.OreGen.OreGenMod;

import java.awt.Color;
import java.util.ArrayList;
import java.util.List;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.client.Minecraft;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fluids.FluidStack;

public class OreGenRecipe implements IRecipeWrapper
{
    private final List<ItemStack> input;
    private final List<ItemStack> output;
    /**
     * Runs parallel to output: entry i is the chance value for output i, and drawInfo reads it as
     * a one-in-N figure.
     */
    private final List<Integer> chance;

    public OreGenRecipe(List<ItemStack> input, List<ItemStack> output, List<Integer> chance)
    {
        this.input = input;
        this.output = output;
        this.chance = chance;
    }

    @Override
    public List getInputs() {
        return input;
    }

    @Override
    public List getOutputs() {
        return output;
    }

    public List<FluidStack> getFluidInputs()
    {
        return null;
    }

    public List<FluidStack> getFluidOutputs()
    {
        return null;
    }

    /**
     * Draws each chance as 100/N percent at y = 44, centred on x = 40, 60, 80 and so on, in line
     * with the output slots the category places 20 pixels apart from x = 30.
     */
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight)
    {
        int x = 40;
        for (Integer aChance : chance) {
            int xChance = aChance;
            try {
                // Keeps the first three characters and drops a trailing dot: 4 gives 25.0, then
                // 25., then 25%; 3 gives 33%; 1 gives 100%; 200 gives 0.5%.
                String txtChance = "" + (100d / xChance);
                txtChance = txtChance.substring(0, 3);
                if (txtChance.endsWith(".")) {
                    txtChance = txtChance.substring(0, 2);
                }
                txtChance += "%";
                minecraft.field_71466_p.func_78276_b(txtChance, x - minecraft.field_71466_p.func_78256_a(txtChance) / 2, 44, Color.BLACK.getRGB());
            } catch (Exception e) {
                OreGenMod.logger.catching(e);
            }
            x += 20;
        }

    }

    public void drawAnimations(Minecraft minecraft, int recipeWidth, int recipeHeight)
    {

    }

    public List<String> getTooltipStrings(int mouseX, int mouseY)
    {
        return null;
    }

    /**
     * Draws exactly as the three-argument drawInfo; the mouse position is not used.
     */
    public void drawInfo(Minecraft minecraft, int recipeWidth, int recipeHeight, int mouseX, int mouseY)
    {
        int x = 40;
        for (Integer aChance : chance) {
            int xChance = aChance;
            try {
                String txtChance = "" + (100d / xChance);
                txtChance = txtChance.substring(0, 3);
                if (txtChance.endsWith(".")) {
                    txtChance = txtChance.substring(0, 2);
                }
                txtChance += "%";
                minecraft.field_71466_p.func_78276_b(txtChance, x - minecraft.field_71466_p.func_78256_a(txtChance) / 2, 44, Color.BLACK.getRGB());
            } catch (Exception e) {
                OreGenMod.logger.catching(e);
            }
            x += 20;
        }
    }

    public boolean handleClick(Minecraft minecraft, int mouseX, int mouseY, int mouseButton)
    {
        return false;
    }

    public void getIngredients(IIngredients ingredients)
    {
        // The whole input list goes in as one slot's list of alternatives, so JEI cycles the drop
        // items in a single slot, while each output gets its own slot.
        List<List<ItemStack>> inputLists = new ArrayList<List<ItemStack>>();
        inputLists.add(input);
        ingredients.setInputLists(ItemStack.class, inputLists);
        ingredients.setOutputs(ItemStack.class, this.output);
    }
}
