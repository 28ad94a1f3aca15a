package net.minecraftforge.event.world;

import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/** Stand-in for Forge's BlockEvent. */
public class BlockEvent
{
    private final World world;
    private final BlockPos pos;

    public BlockEvent(World world, BlockPos pos)
    {
        this.world = world;
        this.pos = pos;
    }

    public World getWorld()
    {
        return world;
    }

    public BlockPos getPos()
    {
        return pos;
    }

    /** Posted when a block is broken, with what it drops and the player who broke it (null for none). */
    public static class HarvestDropsEvent extends BlockEvent
    {
        private final List<ItemStack> drops;
        private final EntityPlayer harvester;

        /**
         * This takes no block state, fortune, drop chance or silk-touch flag, which Forge's event
         * carries.
         */
        public HarvestDropsEvent(World world, BlockPos pos, List<ItemStack> drops, EntityPlayer harvester)
        {
            super(world, pos);
            this.drops = drops;
            this.harvester = harvester;
        }

        public List<ItemStack> getDrops()
        {
            return drops;
        }

        public EntityPlayer getHarvester()
        {
            return harvester;
        }
    }
}
