/*
 * Bukkit entry point. On enable it logs a console line, registers event handling through
 * EventsManager with this plugin, and binds the firework command to FireworkCmd. On disable it
 * only logs.
 */
package fr.obteTro.Firework;

import org.bukkit.ChatColor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin
{	
	/**
	 * Called when the plugin gets enabled
	 */
	@Override
	public void onEnable() 
	{		
		// The '&' codes are converted into chat color codes before sending.
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2Firework&8] &ehas been &aenabled&e!"));
		new EventsManager(this).registerEvents();
		getCommand("firework").setExecutor(new FireworkCmd()); 
	}
	
	/**
	 * Called when the plugin gets disabled
	 */
	@Override
	public void onDisable() 
	{
		getServer().getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', "&8[&2Firework&8] &ehas been &4disabled&e!"));
	}
}
