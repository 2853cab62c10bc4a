/*
 * Sets a player's name tag prefix through a scoreboard team named after the player, on the
 * player's current scoreboard. The action decides whether the player joins that team, the team is
 * removed, or the team is rebuilt with the prefix.
 */
package me.varchar42.prefixes.utils;

import org.bukkit.entity.Player;
import org.bukkit.scoreboard.NameTagVisibility;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.Team;

public class NametagChanger {
   /**
    * Shared by all calls and overwritten on each one, so they hold only the latest call's team and
    * scoreboard.
    */
   private static Team team;
   private static Scoreboard scoreboard;

   public static void changePlayerName(Player player, String prefix, TeamAction action) {
      if(player.getScoreboard() != null && prefix != null && action != null) {
         scoreboard = player.getScoreboard();
         if(scoreboard.getTeam(player.getName()) == null) {
            scoreboard.registerNewTeam(player.getName());
         }

         team = scoreboard.getTeam(player.getName());
         team.setPrefix(prefix);
         team.setOption(Team.Option.NAME_TAG_VISIBILITY, Team.OptionStatus.ALWAYS);
         switch(action) {
            case CREATE:
               team.addPlayer(player);
               break;
            case DESTROY:
               team.unregister();
               break;
            case UPDATE:
               // The team set up above is dropped and registered again, so the player ends up in a
               // fresh team that carries the new prefix.
               team.unregister();
               scoreboard.registerNewTeam(player.getName());
               team = scoreboard.getTeam(player.getName());
               team.setPrefix(prefix);
               team.setNameTagVisibility(NameTagVisibility.ALWAYS);
               team.addPlayer(player);
         }
      }

   }
}
