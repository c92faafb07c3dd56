// Stand-in for the Bukkit API.
package org.bukkit.scoreboard;

import java.util.HashMap;

public class Scoreboard extends HashMap<String, Team> {
    public Team getEntryTeam(String entry) {
        return get(entry);
    }
}
