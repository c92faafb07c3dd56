// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

public record Team(String getName) {
}
