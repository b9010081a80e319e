package fr.obteTro.Firework;

public class EventsManager
{
	private final Main main;
	
	public EventsManager(Main main)
	{
		this.main = main;
	}
	
	/**
	 * Registers the plugin's listener with the server
	 */
	public void registerEvents()
	{
		main.getServer().getPluginManager().registerEvents(new FireworkEvent(), main);
	}
}
