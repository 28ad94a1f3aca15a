package net.minecraft.block;

import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.registry.RegistryNamespaced;

/** Stand-in for the game's Block: a registered name and the item of the same name. */
public class Block
{
    public static final RegistryNamespaced<ResourceLocation, Block> field_149771_c = new RegistryNamespaced<>();

    private final Item item;

    public Block(String name)
    {
        field_149771_c.register(new ResourceLocation(name), this);
        this.item = Item.register(name, new Item());
    }

    public Item getItem()
    {
        return item;
    }
}
