// Stand-in for the Bukkit API, not the real one: the base class of a plug-in's main class.
package org.bukkit.plugin.java;

import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin
{
	private Server server;
	private Map<String, PluginCommand> commands;

	/**
	 * Called by the server that loads the plug-in, before onEnable
	 * @param commands the commands that plugin.yml declares, by name
	 */
	public final void init(Server server, Map<String, PluginCommand> commands)
	{
		this.server = server;
		this.commands = commands;
	}

	public void onEnable()
	{
	}

	public void onDisable()
	{
	}

	public Server getServer()
	{
		return server;
	}

	/**
	 * @return null when plugin.yml does not declare the command
	 */
	public PluginCommand getCommand(String name)
	{
		return commands.get(name);
	}
}
