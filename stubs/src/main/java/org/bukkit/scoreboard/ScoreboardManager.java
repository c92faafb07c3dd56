// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

public record ScoreboardManager(Scoreboard getMainScoreboard) {
}
