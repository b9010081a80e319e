// Stand-in for the Bukkit API, not the real one: a player of the stand-in server, who prints
// what the player would see.
package org.bukkit.entity;

import java.io.PrintStream;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;

public class Player implements HumanEntity, CommandSender
{
	private final String name;
	private final PrintStream out;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private Inventory openInventory;
	private boolean op;

	public Player(String name, PrintStream out)
	{
		this.name = name;
		this.out = out;
	}

	@Override
	public void sendMessage(String message)
	{
		out.println("[to " + name + "] " + message);
	}

	/**
	 * An op holds every permission, a non-op none
	 */
	@Override
	public boolean hasPermission(String permission)
	{
		return op;
	}

	public void setOp(boolean op)
	{
		this.op = op;
		out.println(name + (op ? " is op" : " is no longer op"));
	}

	public void openInventory(Inventory inventory)
	{
		openInventory = inventory;
		out.println(name + " opens " + inventory.getTitle() + " (" + inventory.getSize() + " slots)");
		show(inventory);
	}

	/**
	 * Fires no close event here, unlike Bukkit.
	 */
	public void closeInventory()
	{
		openInventory = null;
		out.println(name + "'s menu closes");
	}

	public Inventory getOpenInventory()
	{
		return openInventory;
	}

	public PlayerInventory getInventory()
	{
		return inventory;
	}

	/**
	 * Only prints the inventory here, which the tests read; Bukkit's updateInventory resends it to
	 * the client.
	 */
	public void updateInventory()
	{
		out.println(name + "'s inventory:");
		show(inventory);
	}

	private void show(Inventory inventory)
	{
		for (int slot = 0; slot < inventory.getSize(); slot++)
		{
			if (inventory.getItem(slot) != null)
			{
				out.println("  slot " + slot + ": " + inventory.getItem(slot));
			}
		}
	}
}
