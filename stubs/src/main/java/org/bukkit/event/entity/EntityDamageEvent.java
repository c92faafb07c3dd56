// Stand-in for the Bukkit API.
package org.bukkit.event.entity;

import org.bukkit.damage.DamageSource;
import org.bukkit.entity.Player;

public record EntityDamageEvent(Player getEntity, DamageSource getDamageSource, double getFinalDamage) {
}
