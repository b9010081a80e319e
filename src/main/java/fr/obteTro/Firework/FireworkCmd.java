/*
 * Handles the firework command for players by opening a one-row chest menu of named items. A
 * sender is turned away if it is not a player, lacks the firework.use permission, or passes any
 * argument. Otherwise the method builds eight items, each told apart only by its material and
 * display name, places them in fixed slots and opens the menu.
 */
package fr.obteTro.Firework;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class FireworkCmd implements CommandExecutor
{
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) 
	{
		// Console and command-block senders cannot open an inventory, so they only get a message;
		// returning true means Bukkit prints no usage text.
		if (!(sender instanceof Player))
		{
			sender.sendMessage("§4Only Players!");
			return true;
		}
		
		Player p = (Player) sender;
		
		// Any other command name routed here falls through to false, which makes Bukkit show that
		// command's usage message.
		if (cmd.getName().equalsIgnoreCase("firework"))
		{
			if (!(p.hasPermission("firework.use")))
			{
				p.sendMessage("§4You do not have the permission!");
				return true;
			}
			
			
			// The command takes no arguments, so even "/firework red" is rejected before any menu
			// is built.
			if (args.length > 0)
			{
				p.sendMessage("§4Wrong usage. Use it like this:§6 /firework");
				return true;
			}
			
			// A null holder ties the inventory to no block or entity, and 9 slots gives exactly
			// one row.
			Inventory firework = Bukkit.createInventory(null, 9, "§1§lFirework GUI");
			
			// Each button follows the same steps: fetch the meta, set a display name, then write
			// the meta back with setItemMeta so the name lands on the stack.
			ItemStack color_firework = new ItemStack(Material.INK_SACK, 1, (short) 12);
			ItemMeta color_fireworkM = color_firework.getItemMeta();
			color_fireworkM.setDisplayName("§2§lChange firework color");
			color_firework.setItemMeta(color_fireworkM);
			
			ItemStack power_firework = new ItemStack(Material.REDSTONE_TORCH_ON);
			ItemMeta power_fireworkM = power_firework.getItemMeta();
			power_fireworkM.setDisplayName("§1§lChange firework power");
			power_firework.setItemMeta(power_fireworkM);
			
			ItemStack create_firework = new ItemStack(Material.FIREWORK);
			ItemMeta create_fireworkM = create_firework.getItemMeta();
			create_fireworkM.setDisplayName("§6§lCreate the firework!");
			create_firework.setItemMeta(create_fireworkM);
			
			ItemStack fading_firework = new ItemStack(Material.INK_SACK, 1, (short) 1);
			ItemMeta fading_fireworkM = fading_firework.getItemMeta();
			fading_fireworkM.setDisplayName("§d§lChange fading color");
			fading_firework.setItemMeta(fading_fireworkM);

			ItemStack quit = new ItemStack(Material.BARRIER, 1);
			ItemMeta quitM = quit.getItemMeta();
			quitM.setDisplayName("§4§lQuit");
			quit.setItemMeta(quitM);
			
			ItemStack amount_firework = new ItemStack(Material.SULPHUR);
			ItemMeta amount_fireworkM = amount_firework.getItemMeta();
			amount_fireworkM.setDisplayName("§7§lChange firework amount");
			amount_firework.setItemMeta(amount_fireworkM);
			
			ItemStack effects_firework = new ItemStack(Material.DIAMOND);
			ItemMeta effects_fireworkM = effects_firework.getItemMeta();
			effects_fireworkM.setDisplayName("§e§lChange additional effects");
			effects_firework.setItemMeta(effects_fireworkM);
			
			ItemStack type_firework = new ItemStack(Material.GOLD_NUGGET);
			ItemMeta type_fireworkM = type_firework.getItemMeta();
			type_fireworkM.setDisplayName("§b§lChange firework type");
			type_firework.setItemMeta(type_fireworkM);
			
			// Slots 0 to 5 hold the option buttons and slot 6 stays empty, leaving quit and create
			// in the last two slots.
			firework.setItem(0, color_firework);
			firework.setItem(1, fading_firework);
			firework.setItem(2, type_firework);
			firework.setItem(3, amount_firework);
			firework.setItem(4, power_firework);
			firework.setItem(5, effects_firework);
			firework.setItem(7, quit);
			firework.setItem(8, create_firework);
			
			p.openInventory(firework);
			return true;
		}
		return false;
	}

}
