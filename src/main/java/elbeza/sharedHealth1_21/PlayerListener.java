/*
 * Keeps health equal across members of the same main-scoreboard team. Join and respawn copy the
 * lowest teammate health onto the arriving player; damage pushes every teammate down to the lowest
 * resulting health, or kills them when the hit would be lethal; healing lifts teammates to the
 * highest. Health changes made here go through setHealth or DRY_OUT damage, which onEntityDamage
 * ignores, so syncing does not set itself off again.
 */
package elbeza.sharedHealth1_21;

import org.bukkit.Bukkit;
import org.bukkit.damage.DamageSource;
import org.bukkit.damage.DamageType;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.scoreboard.Team;

public class PlayerListener implements Listener {
    @EventHandler
    public void onPlayerJoin(PlayerJoinEvent event) {
        setLowHealth(event.getPlayer());
    }

    @EventHandler
    public void onPlayerRespawn(PlayerRespawnEvent event) {
        setLowHealth(event.getPlayer());
    }

    @EventHandler
    public void onEntityDamage(EntityDamageEvent event) {
        // DRY_OUT is the damage type this class uses for its own hits, so skipping it keeps the
        // sync from re-entering itself.
        if (event.getEntity() instanceof Player && event.getDamageSource().getDamageType() != DamageType.DRY_OUT) {
            Player p = (Player) event.getEntity();
            // Passes the health the player will have after this hit, e.g. 10 health minus 3 final
            // damage gives 7.
            setLowHealth(p.getHealth()-event.getFinalDamage(), p);
        }
    }

    @EventHandler
    public void onEntityRegainHealth(EntityRegainHealthEvent event) {
        if (event.getEntity() instanceof Player) {
            Player p = (Player) event.getEntity();
            // Capped at 20; e.g. 18 health plus 4 regained gives 20 rather than 22.
            setHighHealth(Math.min(p.getHealth()+event.getAmount(), 20), p);
        }
    }

    public void setLowHealth(double lowestHealth, Player dealer) {
        // A lethal hit kills the rest of the team instead of syncing; the dealer dies from the
        // event itself.
        if (lowestHealth <= 0) {
            killAllPlayers(dealer);
            return;
        }

        Team dealerTeam = TeamConnector.getPlayerTeam(dealer);
        // Set lowestHealth to the lowest health of the team
        for (Player p : Bukkit.getOnlinePlayers()) {
            double pHealth = p.getHealth();
            if (pHealth < lowestHealth && dealerTeam != null && dealerTeam.equals(TeamConnector.getPlayerTeam(p))) lowestHealth = pHealth;
        }

        for (Player p : Bukkit.getOnlinePlayers()){
            Team playerTeam = TeamConnector.getPlayerTeam(p);
            if (!p.equals(dealer) && dealerTeam != null && dealerTeam.equals(playerTeam)) {
                // With a teammate at 5 and the dealer reaching 7, every teammate other than the
                // dealer is set to 5.
                p.setHealth(lowestHealth);
                p.damage(1e-8, DamageSource.builder(DamageType.DRY_OUT).build());
                Bukkit.broadcastMessage(TeamConnector.getPlayerTeam(dealer).getName());
            }
        }
    }

    public void killAllPlayers(Player dealer) {
        Team dealerTeam = TeamConnector.getPlayerTeam(dealer);
        for (Player p : Bukkit.getOnlinePlayers()) {
            Team playerTeam = TeamConnector.getPlayerTeam(p);
            if (!p.equals(dealer) && dealerTeam != null && dealerTeam.equals(playerTeam)) {
                p.damage(1e7, DamageSource.builder(DamageType.DRY_OUT).build());
            }
        }
    }

    public void setLowHealth(Player dealer) {
        // Starts at 20, so a player with no team or no online teammates joins or respawns at 20.
        double lowestHealth = 20;
        Team dealerTeam = TeamConnector.getPlayerTeam(dealer);
        for (Player p : Bukkit.getOnlinePlayers()) {
            Team playerTeam = TeamConnector.getPlayerTeam(p);
            if (!p.equals(dealer) && dealerTeam != null && dealerTeam.equals(playerTeam)) {
                double pHealth = p.getHealth();
                if (pHealth < lowestHealth) lowestHealth = pHealth;
            }
        }
        dealer.setHealth(lowestHealth);
    }

    public void setHighHealth(double highestHealth, Player dealer) {
        Team dealerTeam = TeamConnector.getPlayerTeam(dealer);
        // Set highestHealth to the highest health of the team
        for (Player p : Bukkit.getOnlinePlayers()) {
            double pHealth = p.getHealth();
            if (pHealth > highestHealth && dealerTeam != null && dealerTeam.equals(TeamConnector.getPlayerTeam(p))) highestHealth = pHealth;
        }

        for (Player p : Bukkit.getOnlinePlayers()){
            Team playerTeam = TeamConnector.getPlayerTeam(p);
            if (!p.equals(dealer) && dealerTeam != null && dealerTeam.equals(playerTeam)) {
                // The healed player keeps the event's own gain, while the teammates get the team
                // maximum.
                p.setHealth(highestHealth);
            }
        }
    }
}
