// Stand-in for the Bukkit API.
package org.bukkit.damage;

public record DamageSource(DamageType getDamageType) {
    /**
     * Returns a finished source, unlike Bukkit's separate builder type.
     */
    public static DamageSource builder(DamageType type) {
        return new DamageSource(type);
    }

    public DamageSource build() {
        return this;
    }
}
