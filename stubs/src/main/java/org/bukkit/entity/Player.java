// Stand-in for the Bukkit API.
package org.bukkit.entity;

import org.bukkit.Bukkit;
import org.bukkit.damage.DamageSource;
import org.bukkit.event.entity.EntityDamageEvent;

public class Player {
    private final String name;
    private double health = 20;

    public Player(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public double getHealth() {
        return health;
    }

    /**
     * Stores any value; Bukkit throws for health outside zero to maximum.
     */
    public void setHealth(double health) {
        this.health = health;
    }

    public void damage(double amount, DamageSource source) {
        Bukkit.getPluginManager().callEvent(new EntityDamageEvent(this, source, amount));
        health = Math.max(0, health - amount);
    }
}
