/*
 * Defines a digger-type enchantment and the numbers it derives from its level. OreGenMod creates
 * the single instance with id 99, and its harvest handler looks for that id on held tools.
 */
package com.SyvoNia.OreGen;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

public class OreGenEnch extends Enchantment
{
    private static final String __OBFID = "CL_00002155";

    public OreGenEnch(int enchID, ResourceLocation enchName, int enchWeight)
    {
        // The id, name and weight pass straight to Enchantment, and the type is fixed to
        // EnumEnchantmentType.DIGGER.
        super(enchID, enchName, enchWeight, EnumEnchantmentType.DIGGER);
        this.func_77322_b("OreGen");
    }

    public static void OreGen(EntityPlayer player)
    {
        System.out.println("Test");
    }

    public int func_77321_a(int enchantmentLevel)
    {
        return enchantmentLevel * 10;
    }

    public int func_77317_b(int enchantmentLevel)
    {
        // Adds 15 to func_77321_a, so level 3 gives 30 there and 45 here.
        return this.func_77321_a(enchantmentLevel) + 15;
    }

    public int func_77325_b()
    {
        return 5;
    }

    public String func_77316_c(int level)
    {
        String enchantmentName = "Ore Gen";
        // The name is hard-coded, so level 2 yields "Ore Gen " followed by the translated text for
        // the key "enchantment.level.2".
        return enchantmentName + " " + StatCollector.func_74838_a("enchantment.level." + level);
    }

    @Override
    public boolean func_77326_a(Enchantment ench)
    {
        // Both the superclass check and the comparison of field_77352_x with field_77348_q must
        // pass for the result to be true.
        return super.func_77326_a(ench) && ench.field_77352_x != field_77348_q.field_77352_x;
    }
}
