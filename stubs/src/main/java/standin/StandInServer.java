// Stand-in for a Bukkit game server, not the real one: it loads one plug-in from its plugin.yml,
// has one player online, and is driven by typed console lines.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class StandInServer implements Server, PluginManager
{
	private final PrintStream out;
	private final Player player;
	private final String name;
	private final JavaPlugin plugin;
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final List<Listener> listeners = new ArrayList<>();
	private final CommandSender console = new CommandSender()
	{
		@Override
		public void sendMessage(String message)
		{
			out.println("[to console] " + message);
		}

		@Override
		public boolean hasPermission(String permission)
		{
			return true;
		}
	};

	/**
	 * Loads the plug-in whose plugin.yml the loader holds, and enables it
	 */
	@SuppressWarnings("unchecked")
	public StandInServer(ClassLoader loader, PrintStream out) throws Exception
	{
		this.out = out;
		player = new Player("Steve", out);
		Map<String, Object> yml;
		try (InputStream in = loader.getResourceAsStream("plugin.yml"))
		{
			yml = new Yaml().load(in);
		}
		name = (String) yml.get("name");
		for (Map.Entry<String, Map<String, Object>> command : ((Map<String, Map<String, Object>>) yml.get("commands")).entrySet())
		{
			commands.put(command.getKey(), new PluginCommand(command.getKey(), (String) command.getValue().get("usage")));
		}
		plugin = (JavaPlugin) loader.loadClass((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(this, commands);
		plugin.onEnable();
	}

	@Override
	public CommandSender getConsoleSender()
	{
		return console;
	}

	@Override
	public PluginManager getPluginManager()
	{
		return this;
	}

	@Override
	public void registerEvents(Listener listener, JavaPlugin plugin)
	{
		listeners.add(listener);
	}

	/**
	 * Handles one console line: stop, op, deop, click N, /command (the player's) or command (the console's)
	 * @return false once the server has stopped
	 */
	public boolean line(String line)
	{
		String[] words = line.trim().split(" +");
		if (line.trim().equals("stop"))
		{
			plugin.onDisable();
			return false;
		}
		if (words[0].equals("op") || words[0].equals("deop"))
		{
			player.setOp(words[0].equals("op"));
		}
		else if (words[0].equals("click") && words.length == 2 && words[1].matches("\\d{1,3}"))
		{
			click(Integer.parseInt(words[1]));
		}
		else if (words[0].startsWith("/"))
		{
			command(player, words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
		}
		else
		{
			command(console, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
		return true;
	}

	private void command(CommandSender sender, String label, String[] args)
	{
		PluginCommand command = commands.get(label.toLowerCase());
		if (command == null)
		{
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		command.execute(sender, label, args);
	}

	/**
	 * The player clicks a raw slot: below the open menu's size one of its slots, from there on the
	 * player's own slot that many places further
	 */
	private void click(int rawSlot)
	{
		Inventory top = player.getOpenInventory();
		if (top == null)
		{
			out.println("Steve has no menu open");
			return;
		}
		Inventory clicked = rawSlot < top.getSize() ? top : player.getInventory();
		int slot = rawSlot < top.getSize() ? rawSlot : rawSlot - top.getSize();
		if (slot >= clicked.getSize())
		{
			out.println("No slot " + rawSlot);
			return;
		}
		ItemStack item = clicked.getItem(slot);
		InventoryClickEvent event = new InventoryClickEvent(player, top, item);
		for (Listener listener : listeners)
		{
			for (Method method : listener.getClass().getMethods())
			{
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
				{
					try
					{
						method.invoke(listener, event);
					}
					catch (ReflectiveOperationException e)
					{
						out.println("[" + name + "] Could not pass InventoryClickEvent to " + name + ": " + e.getCause()
								+ " at " + e.getCause().getStackTrace()[0]);
					}
				}
			}
		}
		if (event.isCancelled())
		{
			out.println("Click on slot " + rawSlot + " cancelled");
		}
		else if (item != null)
		{
			clicked.setItem(slot, null);
			out.println("Steve picks up " + item);
		}
	}

	/**
	 * Starts the server with the plug-in jar named first, and reads console lines from standard
	 * input until stop or their end
	 */
	public static void main(String[] args) throws Exception
	{
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, StandInServer.class.getClassLoader());
		StandInServer server = new StandInServer(loader, out);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null; line = in.readLine())
		{
			if (!server.line(line))
			{
				return;
			}
		}
		server.line("stop");
	}
}
