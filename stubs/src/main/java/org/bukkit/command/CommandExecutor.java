// Stand-in for the Bukkit API, not the real one: only what the Firework plug-in calls.
package org.bukkit.command;

public interface CommandExecutor
{
	boolean onCommand(CommandSender sender, Command cmd, String label, String[] args);
}
