/*
 * Drives the plugin through the stub server's text commands and checks the returned line of every
 * online player's health, in join order. The plugin is enabled once for the class; online players
 * are cleared before each test, but scoreboard teams are not.
 */
package elbeza.sharedHealth1_21;

import static org.bukkit.Bukkit.*;
import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class SharedHealthTest {
    @BeforeClass
    public static void enablePlugin() throws Exception {
        enable();
    }

    @Before
    public void clearOnlinePlayers() {
        getOnlinePlayers().clear();
    }

    @Test
    public void damageIsSharedAndDeathKillsTheTeam() {
        command("join alice red");
        command("join bob red");
        command("join ivy");
        command("damage ivy 10");
        // Both red players drop from 20 to 16; ivy, on no team, keeps 10.
        assertEquals("alice 16.00 bob 16.00 ivy 10.00", command("damage alice 4"));
        // 30 exceeds 16, so alice and bob both end at 0.
        assertEquals("alice 0.00 bob 0.00 ivy 10.00", command("damage alice 30"));
    }

    @Test
    public void healingIsShared() {
        command("join cara blue");
        command("join dan blue");
        command("join ivy");
        command("damage cara 5");
        assertEquals("cara 18.00 dan 18.00 ivy 20.00", command("heal dan 3"));
        // 18 plus 9 is capped at 20.
        assertEquals("cara 20.00 dan 20.00 ivy 20.00", command("heal dan 9"));
    }

    @Test
    public void playerOnNoTeamChangesNobody() {
        command("join gus");
        command("join hal");
        assertEquals("gus 15.00 hal 20.00", command("damage gus 5"));
        assertEquals("gus 17.00 hal 20.00", command("heal gus 2"));
    }

    @Test
    public void joiningAndRespawningTakeTheTeamsHealth() {
        command("join dave green");
        command("damage dave 8");
        // Erin takes dave's 12 instead of a fresh 20.
        assertEquals("dave 12.00 erin 12.00", command("join erin green"));
        assertEquals("dave 12.00 erin 12.00", command("respawn erin"));
    }
}
