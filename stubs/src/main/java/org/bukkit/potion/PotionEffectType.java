// Stand-in: Bukkit's PotionEffectType.
package org.bukkit.potion;

/**
 * An enum here, whereas Bukkit's PotionEffectType is a class.
 */
public enum PotionEffectType {
	SPEED, CONFUSION, NIGHT_VISION;

	public PotionEffect createEffect(int duration, int amplifier) {
		return new PotionEffect(this, duration, amplifier);
	}
}
