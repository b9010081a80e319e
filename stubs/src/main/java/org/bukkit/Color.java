// Stand-in for the Bukkit API, not the real one: only the colours that the Firework plug-in uses.
package org.bukkit;

public final class Color
{
	public static final Color WHITE = new Color("WHITE", 0xFFFFFF);
	public static final Color SILVER = new Color("SILVER", 0xC0C0C0);
	public static final Color GRAY = new Color("GRAY", 0x808080);
	public static final Color BLACK = new Color("BLACK", 0x000000);
	public static final Color RED = new Color("RED", 0xFF0000);
	public static final Color MAROON = new Color("MAROON", 0x800000);
	public static final Color YELLOW = new Color("YELLOW", 0xFFFF00);
	public static final Color LIME = new Color("LIME", 0x00FF00);
	public static final Color GREEN = new Color("GREEN", 0x008000);
	public static final Color AQUA = new Color("AQUA", 0x00FFFF);
	public static final Color TEAL = new Color("TEAL", 0x008080);
	public static final Color BLUE = new Color("BLUE", 0x0000FF);
	public static final Color FUCHSIA = new Color("FUCHSIA", 0xFF00FF);
	public static final Color PURPLE = new Color("PURPLE", 0x800080);
	public static final Color ORANGE = new Color("ORANGE", 0xFFA500);

	private final String name;
	private final int rgb;

	private Color(String name, int rgb)
	{
		this.name = name;
		this.rgb = rgb;
	}

	@Override
	public String toString()
	{
		// Prints the constant's name and hex RGB, which the tests match; Bukkit's Color has no
		// name and prints other text.
		return String.format("%s(#%06X)", name, rgb);
	}
}
