// Stand-in: Bukkit's FireworkEffect.
package org.bukkit;

public final class FireworkEffect {
	public enum Type {
		BALL, BALL_LARGE, STAR, BURST, CREEPER
	}

	private final Builder b;

	private FireworkEffect(Builder b) {
		this.b = b;
	}

	public static Builder builder() {
		return new Builder();
	}

	public String toString() {
		return b.type + " " + b.color + "/" + b.fade + (b.flicker ? " flicker" : "") + (b.trail ? " trail" : "");
	}

	public static final class Builder {
		private boolean flicker, trail;
		private Type type;
		private Color color, fade;

		public Builder flicker(boolean flicker) {
			this.flicker = flicker;
			return this;
		}

		public Builder trail(boolean trail) {
			this.trail = trail;
			return this;
		}

		public Builder with(Type type) {
			this.type = type;
			return this;
		}

		/**
		 * Each call replaces the colour; Bukkit's builder adds it to a list of colours, and
		 * withFade does the same.
		 */
		public Builder withColor(Color color) {
			this.color = color;
			return this;
		}

		public Builder withFade(Color fade) {
			this.fade = fade;
			return this;
		}

		public FireworkEffect build() {
			return new FireworkEffect(this);
		}
	}
}
