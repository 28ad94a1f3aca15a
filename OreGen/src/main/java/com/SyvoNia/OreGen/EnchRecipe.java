/*
 * Crafting recipe that takes one pickaxe and one cobblestone and returns a copy of the pickaxe
 * with the OreGen enchantment added at Config.recipeLevel. func_77569_a checks the grid and stores
 * both stacks in instance fields. func_77572_b reads the stored pickaxe, so it relies on a
 * successful check of the same grid having run first.
 */
package com.SyvoNia.OreGen;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class EnchRecipe implements IRecipe {

	/**
	 * Set by func_77569_a and cleared at the start of each check, so a failed check never leaves
	 * the previous grid's stacks behind.
	 */
	private ItemStack pickaxe;
	private ItemStack cobblestone;

	@Override
	public boolean func_77569_a(InventoryCrafting crafting, World worldIn) {
		this.pickaxe = null;
		this.cobblestone = null;
		boolean containsPickaxe = false;
		boolean containsCobble = false;
		int emptySlots = 0;
		int slots = 0;
		for (int slot = 0; slot < crafting.func_70302_i_(); slot++) {
			slots++;
			ItemStack slottedItemStack = crafting.func_70301_a(slot);
			if (slottedItemStack != null) {
				Item slottedItem = slottedItemStack.func_77973_b();
				if (slottedItem instanceof ItemPickaxe && this.pickaxe == null) {
					this.pickaxe = slottedItemStack;
					containsPickaxe = true;
					// Rejects the grid at once if OreGenMod.OreGen's check on the pickaxe fails,
					// or if its check against any existing enchantment fails. An enchantment entry
					// that cannot be read is printed and skipped.
					if (!OreGenMod.OreGen.func_92089_a(this.pickaxe)) return false;
					if (this.pickaxe.func_77986_q() != null) {
						NBTTagList enchs = this.pickaxe.func_77986_q();
						for (int i = 0; i < enchs.func_74745_c(); i++) {
							try {
								NBTTagCompound ecp = (NBTTagCompound)enchs.func_179238_g(i);
								Enchantment ench = Enchantment.func_185262_c(ecp.func_74762_e("id"));
								if (!OreGenMod.OreGen.func_77326_a(ench)) return false;
							} catch (Exception e) {
								e.printStackTrace();
							}
						}
					}
				} else if (slottedItem.equals(Item.func_150898_a(Blocks.field_150347_e)) && this.cobblestone == null) {
					this.cobblestone = slottedItemStack;
					containsCobble = true;
				}
			} else {
				emptySlots++;
			}
		}
		// Exactly two stacks may be present: in a 3x3 grid of 9 slots, 7 must be empty. A second
		// pickaxe or any other item is neither stored nor counted as empty, so it makes this test
		// fail.
		if (emptySlots == slots-2 && containsPickaxe && containsCobble) return true;
		return false;
	}

	@Override
	public ItemStack func_77572_b(InventoryCrafting crafting) 
	{
		// Works on a copy, so the pickaxe in the grid is not modified. If the check fails here,
		// the copy is returned without the enchantment.
		ItemStack result = this.pickaxe.func_77946_l();
		if (OreGenMod.OreGen.func_92089_a(this.pickaxe)) {
			NBTTagCompound nbt = result.func_77978_p();
			if (nbt != null) {
				// Appends to an existing ench list, or creates the list or the whole tag when
				// absent; every branch stores the same id and lvl.
				if (nbt.func_74764_b("ench")) {
					try {
						NBTTagList enchs = (NBTTagList)nbt.func_74781_a("ench");
						NBTTagCompound ench = new NBTTagCompound();
						ench.func_74768_a("id", Enchantment.func_185258_b(OreGenMod.OreGen));
						ench.func_74768_a("lvl", Config.recipeLevel);
						enchs.func_74742_a(ench);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					NBTTagList enchs = new NBTTagList();
					NBTTagCompound ench = new NBTTagCompound();
					ench.func_74768_a("id", Enchantment.func_185258_b(OreGenMod.OreGen));
					ench.func_74768_a("lvl", Config.recipeLevel);
					enchs.func_74742_a(ench);
					nbt.func_74782_a("ench", enchs);
				}
			} else {
				nbt = new NBTTagCompound();
				NBTTagList enchs = new NBTTagList();
				NBTTagCompound ench = new NBTTagCompound();
				ench.func_74768_a("id", Enchantment.func_185258_b(OreGenMod.OreGen));
				ench.func_74768_a("lvl", Config.recipeLevel);
				enchs.func_74742_a(ench);
				nbt.func_74782_a("ench", enchs);
				result.func_77982_d(nbt);
			}
		}
		return result;
	}

	@Override
	public int func_77570_a() 
	{
		// Matches the two stacks that func_77569_a requires.
		return 2;
	}

	@Override
	public ItemStack func_77571_b()
	{
	        return null;
	}
	
	/**
	 * Returns the container items left in the grid after crafting.
	 */
	@Override
	     public ItemStack[] func_179532_b(InventoryCrafting crafting) {
	           // One entry per slot, so index i stays aligned with slot i of the grid.
	           ItemStack[] containerItems = new ItemStack[crafting.func_70302_i_()];
	     
	           for (int i = 0; i < containerItems.length; i++) {
	                 ItemStack stack = crafting.func_70301_a(i);
	                 containerItems[i] = ForgeHooks.getContainerItem(stack);
	           }
	     
	           return containerItems;
	     }
}
