// Stand-in for the Bukkit API, not the real one: what an inventory can belong to.
package org.bukkit.inventory;

public interface InventoryHolder
{
}
