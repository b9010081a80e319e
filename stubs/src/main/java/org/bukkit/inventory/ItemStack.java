// Stand-in for the Bukkit API, not the real one: a stack of items with its data value and meta.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.FireworkMeta;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack
{
	private final Material type;
	private final short durability;
	private int amount;
	private ItemMeta meta;

	public ItemStack(Material type)
	{
		this(type, 1);
	}

	public ItemStack(Material type, int amount)
	{
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short damage)
	{
		this.type = type;
		this.amount = amount;
		durability = damage;
	}

	public Material getType()
	{
		return type;
	}

	public short getDurability()
	{
		return durability;
	}

	public int getAmount()
	{
		return amount;
	}

	public void setAmount(int amount)
	{
		this.amount = amount;
	}

	/**
	 * @return a copy of the stack's meta: a FireworkMeta for a firework
	 */
	public ItemMeta getItemMeta()
	{
		if (meta != null)
		{
			return meta.clone();
		}
		return type == Material.FIREWORK ? new FireworkMeta() : new ItemMeta();
	}

	/**
	 * Stores a copy of the given meta
	 */
	public void setItemMeta(ItemMeta itemMeta)
	{
		meta = itemMeta.clone();
	}

	@Override
	public String toString()
	{
		return type + ":" + durability + " x" + amount + (meta == null ? "" : meta);
	}
}
