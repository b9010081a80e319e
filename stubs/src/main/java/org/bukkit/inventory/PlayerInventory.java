// Stand-in for the Bukkit API, not the real one: the 36 slots of a player's own inventory.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.entity.HumanEntity;

public class PlayerInventory extends Inventory
{
	public PlayerInventory(HumanEntity player)
	{
		super(player, 36, "Inventory");
	}

	/**
	 * Puts each stack into the first free slot
	 * @return the stacks that did not fit, by their index in the arguments
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items)
	{
		HashMap<Integer, ItemStack> left = new HashMap<>();
		for (int i = 0; i < items.length; i++)
		{
			int slot = 0;
			while (slot < getSize() && getItem(slot) != null)
			{
				slot++;
			}
			if (slot < getSize())
			{
				setItem(slot, items[i]);
			}
			else
			{
				left.put(i, items[i]);
			}
		}
		return left;
	}
}
