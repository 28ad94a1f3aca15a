package net.minecraft.world;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.item.EntityItem;

/** Stand-in for the game's World: keeps what was spawned, so the host can show it. */
public class World
{
    public final List<EntityItem> spawned = new ArrayList<>();

    /** spawnEntityInWorld */
    public boolean func_72838_d(EntityItem entity)
    {
        return spawned.add(entity);
    }
}
