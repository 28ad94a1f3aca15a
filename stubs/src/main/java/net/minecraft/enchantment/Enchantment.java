package net.minecraft.enchantment;

import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;
import net.minecraftforge.fml.common.Loader;

/** Stand-in for the game's Enchantment: type, name, levels, the enchantment registry and silk touch. */
public class Enchantment
{
    public static final RegistryNamespaced<ResourceLocation, Enchantment> field_185264_b = new RegistryNamespaced<>();

    static
    {
        Enchantment silkTouch = new Enchantment(Rarity.VERY_RARE, EnumEnchantmentType.DIGGER, null).setRegistryName("minecraft:silk_touch");
        silkTouch.func_77322_b("untouching");
        field_185264_b.register(silkTouch.getRegistryName(), silkTouch);
    }

    private final EnumEnchantmentType type;
    private String name;
    private ResourceLocation registryName;

    protected Enchantment(Rarity rarity, EnumEnchantmentType type, EntityEquipmentSlot[] slots)
    {
        this.type = type;
    }

    /** setName */
    public Enchantment func_77322_b(String name)
    {
        this.name = name;
        return this;
    }

    /** getName: the translation key. */
    public String func_77320_a()
    {
        return "enchantment." + name;
    }

    /** getMinEnchantability */
    public int func_77321_a(int level)
    {
        return 1 + level * 10;
    }

    /** getMaxEnchantability */
    public int func_77317_b(int level)
    {
        return func_77321_a(level) + 5;
    }

    /** getMaxLevel */
    public int func_77325_b()
    {
        return 1;
    }

    /** canApplyTogether: not with itself. */
    public boolean func_77326_a(Enchantment other)
    {
        return this != other;
    }

    /** canApply: the type takes the item. */
    public boolean func_92089_a(ItemStack stack)
    {
        return type.canEnchantItem(stack.func_77973_b());
    }

    /** A name without a domain takes the id of the mod being loaded, as Forge does. */
    public Enchantment setRegistryName(String name)
    {
        this.registryName = new ResourceLocation(name.contains(":") ? name : Loader.activeModId + ":" + name);
        return this;
    }

    public ResourceLocation getRegistryName()
    {
        return registryName;
    }

    /** getEnchantmentID: -1 when unregistered. */
    public static int func_185258_b(Enchantment enchantment)
    {
        return field_185264_b.getId(enchantment);
    }

    /** getEnchantmentByID */
    public static Enchantment func_185262_c(int id)
    {
        return field_185264_b.byId(id);
    }

    /** getEnchantmentByLocation */
    public static Enchantment func_180305_b(String location)
    {
        return field_185264_b.func_82594_a(new ResourceLocation(location));
    }

    public enum Rarity
    {
        COMMON, UNCOMMON, RARE, VERY_RARE
    }
}
