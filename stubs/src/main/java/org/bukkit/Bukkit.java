// Stand-in for the Bukkit API, not the real one: only what the Firework plug-in calls.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public final class Bukkit
{
	public static Inventory createInventory(InventoryHolder owner, int size, String title)
	{
		return new Inventory(owner, size, title);
	}
}
