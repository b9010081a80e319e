// Stand-in for the Bukkit API, not the real one: only what the Firework plug-in calls.
package org.bukkit;

public final class FireworkEffect
{
	public enum Type
	{
		BALL, BALL_LARGE, STAR, BURST, CREEPER
	}

	private final Type type;
	private final Color color;
	private final Color fade;
	private final boolean flicker;
	private final boolean trail;

	private FireworkEffect(Builder builder)
	{
		type = builder.type;
		color = builder.color;
		fade = builder.fade;
		flicker = builder.flicker;
		trail = builder.trail;
	}

	public static Builder builder()
	{
		return new Builder();
	}

	@Override
	public String toString()
	{
		return type + " colour " + color + " fade " + fade + " flicker " + flicker + " trail " + trail;
	}

	public static final class Builder
	{
		private Type type = Type.BALL;
		private Color color;
		private Color fade;
		private boolean flicker;
		private boolean trail;

		/**
		 * withColor and withFade replace a single colour here; Bukkit's builder appends to lists,
		 * so an effect there can hold several colours.
		 */
		public Builder withColor(Color color)
		{
			this.color = color;
			return this;
		}

		public Builder withFade(Color fade)
		{
			this.fade = fade;
			return this;
		}

		public Builder flicker(boolean flicker)
		{
			this.flicker = flicker;
			return this;
		}

		public Builder trail(boolean trail)
		{
			this.trail = trail;
			return this;
		}

		public Builder with(Type type)
		{
			this.type = type;
			return this;
		}

		public FireworkEffect build()
		{
			return new FireworkEffect(this);
		}
	}
}
