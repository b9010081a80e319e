// Stand-in for the Bukkit API, not the real one: a menu or a player's inventory, with its holder,
// title and slots.
package org.bukkit.inventory;

public class Inventory
{
	private final InventoryHolder holder;
	private final String title;
	private final ItemStack[] slots;

	public Inventory(InventoryHolder holder, int size, String title)
	{
		this.holder = holder;
		this.title = title;
		slots = new ItemStack[size];
	}

	public InventoryHolder getHolder()
	{
		return holder;
	}

	public String getTitle()
	{
		return title;
	}

	public int getSize()
	{
		return slots.length;
	}

	public ItemStack getItem(int index)
	{
		return slots[index];
	}

	public void setItem(int index, ItemStack item)
	{
		slots[index] = item;
	}
}
