package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

/** Stand-in for the game's ItemStack: item, count, metadata and NBT. */
public class ItemStack
{
    /** stackSize */
    public int field_77994_a;
    private final Item item;
    private int meta;
    private NBTTagCompound tag;

    public ItemStack(Item item)
    {
        this(item, 1, 0);
    }

    public ItemStack(Block block)
    {
        this(block, 1);
    }

    public ItemStack(Block block, int count)
    {
        this(Item.func_150898_a(block), count, 0);
    }

    public ItemStack(Item item, int count, int meta)
    {
        this.item = item;
        this.field_77994_a = count;
        this.meta = meta;
    }

    /** getItem */
    public Item func_77973_b()
    {
        return item;
    }

    /** copy, NBT included */
    public ItemStack func_77946_l()
    {
        ItemStack copy = new ItemStack(item, field_77994_a, meta);
        copy.tag = tag == null ? null : (NBTTagCompound) tag.func_74737_b();
        return copy;
    }

    /** setItemDamage */
    public void func_77964_b(int meta)
    {
        // A negative value is kept as given here, where the game stores 0 instead.
        this.meta = meta;
    }

    /** getMetadata */
    public int func_77960_j()
    {
        return meta;
    }

    /** getItemDamage */
    public int func_77952_i()
    {
        return meta;
    }

    /** getEnchantmentTagList: the "ench" list of the NBT, or null. */
    public NBTTagList func_77986_q()
    {
        NBTBase ench = tag == null ? null : tag.func_74781_a("ench");
        return ench instanceof NBTTagList ? (NBTTagList) ench : null;
    }

    /** getTagCompound */
    public NBTTagCompound func_77978_p()
    {
        return tag;
    }

    /** setTagCompound */
    public void func_77982_d(NBTTagCompound tag)
    {
        this.tag = tag;
    }

    /** addEnchantment, as the game's /enchant does it. */
    public void func_77966_a(Enchantment enchantment, int level)
    {
        if (tag == null) tag = new NBTTagCompound();
        if (func_77986_q() == null) tag.func_74782_a("ench", new NBTTagList());
        NBTTagCompound ench = new NBTTagCompound();
        ench.func_74777_a("id", (short) Enchantment.func_185258_b(enchantment));
        ench.func_74777_a("lvl", (short) level);
        func_77986_q().func_74742_a(ench);
    }
}
