// Stand-in for the Bukkit API, not the real one: what the Firework plug-in asks of its server.
package org.bukkit;

import org.bukkit.command.CommandSender;
import org.bukkit.plugin.PluginManager;

public interface Server
{
	CommandSender getConsoleSender();

	PluginManager getPluginManager();
}
