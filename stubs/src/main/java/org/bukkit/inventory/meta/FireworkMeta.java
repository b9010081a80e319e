// Stand-in for the Bukkit API, not the real one: a firework's power and effects.
package org.bukkit.inventory.meta;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.FireworkEffect;

public class FireworkMeta extends ItemMeta
{
	private int power;
	private List<FireworkEffect> effects = new ArrayList<>();

	/**
	 * Accepts any power here; Bukkit rejects values below 0 or above 127.
	 */
	public void setPower(int power)
	{
		this.power = power;
	}

	public void addEffects(FireworkEffect... effects)
	{
		this.effects.addAll(Arrays.asList(effects));
	}

	@Override
	public FireworkMeta clone()
	{
		FireworkMeta copy = (FireworkMeta) super.clone();
		copy.effects = new ArrayList<>(effects);
		return copy;
	}

	@Override
	public String toString()
	{
		return super.toString() + " power " + power + " effects " + effects;
	}
}
