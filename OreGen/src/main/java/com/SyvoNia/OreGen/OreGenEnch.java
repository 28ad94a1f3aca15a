/*
 * Defines an enchantment of uncommon rarity for digger items, with its maximum level taken from
 * Config. Its level costs rise by 10 per level: level 2 gives 20 from func_77321_a and 35 from
 * func_77317_b. On top of the parent's rule, it refuses to combine with minecraft:silk_touch,
 * matched by id.
 */
package com.SyvoNia.OreGen;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnumEnchantmentType;
import net.minecraft.util.ResourceLocation;

public class OreGenEnch extends Enchantment
{
    public OreGenEnch(int id, ResourceLocation location, int value)
    {
        super(Rarity.UNCOMMON, EnumEnchantmentType.DIGGER, null);
        this.func_77322_b("OreGen");
    }
    
    public int func_77321_a(int enchantmentLevel)
    {
        return enchantmentLevel * 10;
    }

    public int func_77317_b(int enchantmentLevel)
    {
        return this.func_77321_a(enchantmentLevel) + 15;
    }
    
    public int func_77325_b()
    {
        return Config.maxOreGenLevel;
    }
    
    @Override
    public boolean func_77326_a(Enchantment ench)
    {
        return super.func_77326_a(ench) && (Enchantment.func_185258_b(ench) != Enchantment.func_185258_b(Enchantment.func_180305_b("minecraft:silk_touch")));
    }
}
