// Stand-in for the Bukkit API, not the real one: the type of whoever clicks a menu.
package org.bukkit.entity;

import org.bukkit.inventory.InventoryHolder;

public interface HumanEntity extends InventoryHolder
{
}
