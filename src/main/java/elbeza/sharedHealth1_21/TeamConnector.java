/*
 * Looks up a player's team on the server's main scoreboard, keyed by name.
 */
package elbeza.sharedHealth1_21;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class TeamConnector {

    /**
     * Fetched once at class load; getEntryTeam returns null for players without a team.
     */
    public static Scoreboard sb = Bukkit.getScoreboardManager().getMainScoreboard();

    public static Team getPlayerTeam(Player player) {
        return sb.getEntryTeam(player.getName());
    }

}
