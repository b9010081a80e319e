// Stand-in for the Bukkit API, not the real one: only what the Firework plug-in calls.
package org.bukkit;

import java.util.regex.Pattern;

public final class ChatColor
{
	/**
	 * Turns the given char followed by a colour (0-9, a-f) or format (k-o, r) code into § and that code
	 */
	public static String translateAlternateColorCodes(char altColorChar, String textToTranslate)
	{
		return textToTranslate.replaceAll(Pattern.quote(String.valueOf(altColorChar)) + "([0-9a-fk-orA-FK-OR])", "§$1");
	}
}
