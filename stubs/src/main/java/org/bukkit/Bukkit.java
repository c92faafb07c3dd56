// Stand-in for the Bukkit API and the server.
package org.bukkit;

import java.util.*;
import org.bukkit.damage.*;
import org.bukkit.entity.Player;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;

public final class Bukkit {
    private static final Map<String, Player> online = new LinkedHashMap<>();
    private static final Scoreboard scoreboard = new Scoreboard();
    private static final PluginManager pluginManager = new PluginManager();

    public static Collection<Player> getOnlinePlayers() {
        return online.values();
    }

    public static ScoreboardManager getScoreboardManager() {
        return new ScoreboardManager(scoreboard);
    }

    public static PluginManager getPluginManager() {
        return pluginManager;
    }

    public static void broadcastMessage(String message) {
        // Only prints to standard output, while Bukkit also sends the message to players.
        System.out.println(message);
    }

    public static void enable() throws Exception {
        Properties yml = new Properties();
        yml.load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((JavaPlugin) Class.forName(yml.getProperty("main")).getConstructor().newInstance()).onEnable();
    }

    public static String command(String line) {
        String[] args = line.split(" ");
        Player p = args[0].equals("join") ? online.computeIfAbsent(args[1], Player::new) : online.get(args[1]);
        switch (args[0]) {
            case "join" -> {
                if (args.length > 2) scoreboard.put(args[1], new Team(args[2]));
                p.setHealth(20);
                pluginManager.callEvent(new PlayerJoinEvent(p));
            }
            case "damage" -> p.damage(Double.parseDouble(args[2]), DamageSource.builder(DamageType.GENERIC).build());
            case "heal" -> {
                double amount = Double.parseDouble(args[2]);
                // Bukkit lets listeners cancel this event or change its amount, but here the event
                // cannot affect the heal.
                pluginManager.callEvent(new EntityRegainHealthEvent(p, amount));
                p.setHealth(Math.min(20, p.getHealth() + amount));
            }
            case "respawn" -> {
                p.setHealth(20);
                pluginManager.callEvent(new PlayerRespawnEvent(p));
            }
        }
        return String.join(" ", online.values().stream().map(q -> String.format("%s %.2f", q.getName(), q.getHealth())).toList());
    }

    public static void main(String[] args) throws Exception {
        enable();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            System.out.println(command(in.nextLine()));
        }
    }
}
