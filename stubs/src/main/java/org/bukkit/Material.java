// Stand-in for the Bukkit API, not the real one: only the materials that the Firework plug-in uses.
package org.bukkit;

public enum Material
{
	BARRIER, CLAY_BALL, DIAMOND, EMERALD_BLOCK, FEATHER, FIREBALL, FIREWORK, GOLD_NUGGET, INK_SACK,
	REDSTONE_BLOCK, REDSTONE_TORCH_ON, SKULL_ITEM, SULPHUR, WOOL
}
