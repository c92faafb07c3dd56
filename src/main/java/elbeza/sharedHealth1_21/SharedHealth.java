/*
 * Registers a PlayerListener with the server's plugin manager when the plugin is enabled.
 */
package elbeza.sharedHealth1_21;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SharedHealth extends JavaPlugin {
    @Override
    public void onEnable() {
        Bukkit.getPluginManager().registerEvents(new PlayerListener(), this);
    }
}
