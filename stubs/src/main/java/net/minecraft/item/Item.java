package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

/** Stand-in for the game's Item: the item registry, numeric ids and container items. */
public class Item
{
    public static final RegistryNamespaced<ResourceLocation, Item> field_150901_e = new RegistryNamespaced<>();

    static
    {
        // The game registers its own blocks and items at start.
        new Blocks();
        new Items();
    }

    private Item containerItem;

    public static Item register(String name, Item item)
    {
        field_150901_e.register(new ResourceLocation(name), item);
        return item;
    }

    /** The numeric id, -1 for an unregistered item. */
    public static int func_150891_b(Item item)
    {
        return field_150901_e.getId(item);
    }

    /** The block's item. */
    public static Item func_150898_a(Block block)
    {
        return block.getItem();
    }

    public Item setContainerItem(Item containerItem)
    {
        this.containerItem = containerItem;
        return this;
    }

    public Item getContainerItem()
    {
        return containerItem;
    }

    public ResourceLocation getRegistryName()
    {
        return field_150901_e.getKey(this);
    }
}
