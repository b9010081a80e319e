package fr.obteTro.Firework;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Before;
import org.junit.Test;

import standin.StandInServer;

/**
 * Each test loads the plug-in in the stand-in server from its plugin.yml and types console lines
 */
public class FireworkTest
{
	/**
	 * MENU is the opening line of the main menu. DEFAULTS is the effect a firework carries when no
	 * setting was changed: BALL, white colour and fade, no flicker, no trail.
	 */
	private static final String MENU = "Steve opens §1§lFirework GUI (9 slots)";
	private static final String DEFAULTS = "[BALL colour WHITE(#FFFFFF) fade WHITE(#FFFFFF) flicker false trail false]";
	
	private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
	private StandInServer server;
	
	@Before
	public void start() throws Exception
	{
		// Autoflush is on, so every println lands in bytes before type reads them.
		server = new StandInServer(getClass().getClassLoader(), new PrintStream(bytes, true, "UTF-8"));
	}
	
	/**
	 * Types the lines and returns what they printed
	 */
	private String type(String... lines) throws Exception
	{
		// Clearing first leaves only the output of these lines, so earlier output, such as the
		// enable message, never leaks into an assertion.
		bytes.reset();
		for (String line : lines)
		{
			server.line(line);
		}
		return bytes.toString("UTF-8");
	}
	
	/**
	 * Creates a firework with the settings held now and returns the player's inventory as shown
	 */
	private String create() throws Exception
	{
		String shown = type("/firework", "click 8");
		// Cuts off the menu listing that /firework prints; if no inventory was shown, indexOf
		// gives -1 and substring throws, failing the test.
		return shown.substring(shown.indexOf("Steve's inventory:"));
	}
	
	@Test
	public void enablesAndDisables() throws Exception
	{
		// No line has been typed yet, so bytes still holds what the constructor printed while
		// enabling the plug-in.
		assertTrue(bytes.toString("UTF-8").contains("[to console] §8[§2Firework§8] §ehas been §aenabled§e!"));
		assertTrue(type("stop").contains("[to console] §8[§2Firework§8] §ehas been §4disabled§e!"));
	}
	
	@Test
	public void opensTheMenu() throws Exception
	{
		// Slot 6 is empty and so is not listed. The create button's meta is fresh, giving power 0
		// and no effects, unlike a created firework with power 1.
		assertEquals("Steve is op\n" + MENU + "\n"
				+ "  slot 0: INK_SACK:12 x1 §2§lChange firework color\n"
				+ "  slot 1: INK_SACK:1 x1 §d§lChange fading color\n"
				+ "  slot 2: GOLD_NUGGET:0 x1 §b§lChange firework type\n"
				+ "  slot 3: SULPHUR:0 x1 §7§lChange firework amount\n"
				+ "  slot 4: REDSTONE_TORCH_ON:0 x1 §1§lChange firework power\n"
				+ "  slot 5: DIAMOND:0 x1 §e§lChange additional effects\n"
				+ "  slot 7: BARRIER:0 x1 §4§lQuit\n"
				+ "  slot 8: FIREWORK:0 x1 §6§lCreate the firework! power 0 effects []\n",
				type("op", "/firework"));
	}
	
	@Test
	public void refusesConsoleMissingPermissionAndArguments() throws Exception
	{
		// In order: the console is refused, non-op Steve is refused, then op Steve with an extra
		// argument gets the wrong-usage message.
		String shown = type("firework", "/firework", "op", "/firework x");
		assertTrue(shown.contains("[to console] §4Only Players!"));
		assertTrue(shown.contains("[to Steve] §4You do not have the permission!"));
		assertTrue(shown.contains("[to Steve] §4Wrong usage. Use it like this:§6 /firework"));
		assertFalse(shown.contains("opens"));
	}
	
	@Test
	public void cancelsEveryClickInAMenu() throws Exception
	{
		type("op");
		// This first firework fills Steve's slot 0, so click 9 in the 9-slot main menu, and click
		// 18 in an 18-slot menu, hit an item with no name.
		create();
		// In the main menu an empty slot, the player's own firework, which has no name, and a button, then
		// in each menu the buttons open an empty slot, the own firework and Back
		String shown = type("/firework", "click 6", "click 9");
		for (String[] menu : new String[][] { { "0", "16", "18", "17" }, { "1", "16", "18", "17" }, { "2", "0", "9", "8" },
				{ "3", "7", "9", "8" }, { "4", "0", "9", "8" }, { "5", "0", "18", "17" } })
		{
			shown += type("click " + menu[0], "click " + menu[1], "click " + menu[2], "click " + menu[3]);
		}
		// 2 clicks in the main menu plus 4 in each of 6 submenus make 26. The limit -1 keeps the
		// trailing empty piece, so a match at the very end is counted too.
		assertEquals(26, shown.split(" cancelled\n", -1).length - 1);
		assertFalse(shown.contains("Could not pass"));
		assertFalse(shown.contains("picks up"));
		// Slot 1 holds a second firework with default settings, which shows that slot 0 was kept
		// and that no click changed a setting.
		assertTrue(create().contains("slot 0: FIREWORK:0 x1 power 1 effects " + DEFAULTS + "\n  slot 1: FIREWORK:0 x1 power 1 effects " + DEFAULTS));
	}
	
	@Test
	public void choosesTheColour() throws Exception
	{
		String shown = type("op", "/firework", "click 0");
		assertTrue(shown.contains("Steve opens §2§lChange firework color (18 slots)"));
		assertTrue(shown.contains("slot 6: INK_SACK:6 x1 §3§lCyan color"));
		assertTrue(shown.contains("slot 17: BARRIER:0 x1 §4§lBack"));
		assertTrue(type("click 6").contains(MENU));
		assertTrue(create().contains("[BALL colour TEAL(#008080) fade WHITE(#FFFFFF)"));
	}
	
	@Test
	public void choosesTheFadingColour() throws Exception
	{
		assertTrue(type("op", "/firework", "click 1").contains("Steve opens §d§lChange fading color (18 slots)"));
		type("click 3");
		assertTrue(create().contains("[BALL colour WHITE(#FFFFFF) fade MAROON(#800000)"));
	}
	
	@Test
	public void choosesTheType() throws Exception
	{
		String shown = type("op", "/firework", "click 2");
		assertTrue(shown.contains("Steve opens §b§lChange firework type (9 slots)"));
		assertTrue(shown.contains("slot 4: GOLD_NUGGET:0 x1 §b§lStar"));
		type("click 4");
		assertTrue(create().contains("[STAR colour WHITE"));
	}
	
	@Test
	public void choosesTheAmount() throws Exception
	{
		String shown = type("op", "/firework", "click 3");
		assertTrue(shown.contains("slot 5: SULPHUR:0 x32 §7§lAmount: 32"));
		type("click 5");
		assertTrue(create().contains("slot 0: FIREWORK:0 x32 power 1"));
	}
	
	@Test
	public void choosesThePower() throws Exception
	{
		String shown = type("op", "/firework", "click 4");
		assertTrue(shown.contains("Steve opens §4§lChange firework power (9 slots)"));
		assertTrue(shown.contains("slot 4: REDSTONE_TORCH_ON:0 x2 §4§lPower: 2"));
		type("click 4");
		assertTrue(create().contains("slot 0: FIREWORK:0 x1 power 2"));
	}
	
	@Test
	public void addsAndRemovesFlickerAndTrail() throws Exception
	{
		type("op", "/firework", "click 5", "click 3", "click 5", "click 5");
		assertTrue(create().contains("flicker true trail true]"));
		type("/firework", "click 5", "click 12", "click 5", "click 14");
		// The first firework stays in slot 0, so this one lands in slot 1; its defaults show that
		// both effects were removed.
		assertTrue(create().contains("slot 1: FIREWORK:0 x1 power 1 effects " + DEFAULTS));
	}
	
	@Test
	public void createsTheFireworkWithTheDefaults() throws Exception
	{
		type("op");
		assertEquals("Steve's inventory:\n  slot 0: FIREWORK:0 x1 power 1 effects " + DEFAULTS + "\nSteve's menu closes\n"
				+ "Click on slot 8 cancelled\n", create());
	}
	
	@Test
	public void quitsKeepingTheSettings() throws Exception
	{
		// Slot 1 of the colour menu sets RED and returns to the main menu, where slot 7 is Quit.
		type("op", "/firework", "click 0", "click 1");
		assertTrue(type("click 7").contains("Steve's menu closes"));
		assertTrue(create().contains("[BALL colour RED(#FF0000)"));
	}
	
	@Test
	public void backReturnsToTheMenuWithNoChange() throws Exception
	{
		type("op", "/firework");
		for (String[] back : new String[][] { { "click 0", "click 17" }, { "click 1", "click 17" }, { "click 2", "click 8" },
				{ "click 3", "click 8" }, { "click 4", "click 8" }, { "click 5", "click 17" } })
		{
			String shown = type(back);
			// lastIndexOf checks the menu opened last, after Back; back[0] names the failing
			// button in the assertion message.
			assertTrue(back[0], shown.substring(shown.lastIndexOf("Steve opens")).startsWith(MENU));
		}
		assertTrue(create().contains("slot 0: FIREWORK:0 x1 power 1 effects " + DEFAULTS));
	}
}
