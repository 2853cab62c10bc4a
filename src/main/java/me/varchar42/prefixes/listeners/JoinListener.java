/*
 * When a player joins, it picks their rank pattern, fills in the player's name with colour codes
 * translated, and uses the result as both display name and tab-list name. The coloured text before
 * the name also becomes the prefix of the player's own scoreboard team, so it shows above their
 * head.
 */
package me.varchar42.prefixes.listeners;

import me.varchar42.prefixes.Main;
import me.varchar42.prefixes.utils.NametagChanger;
import me.varchar42.prefixes.utils.RankMapper;
import me.varchar42.prefixes.utils.TeamAction;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class JoinListener implements Listener {

    private Main main;
    private RankMapper mapper;

    public JoinListener(Main main, RankMapper rm){
        this.main = main;
        this.mapper = rm;

        main.getServer().getPluginManager().registerEvents(this, main);
    }

    @EventHandler
    public void PlayerJoinEvent(PlayerJoinEvent e){
        String name;

        String pattern = mapper.getRank(e.getPlayer()).getPattern();


        try{
            pattern = pattern.replaceAll("%name%", "%s");
            pattern = ChatColor.translateAlternateColorCodes('&', pattern);
            // For "&b[Player]&e %name%&7" and a player named Alex this gives "§b[Player]§e
            // Alex§7"; a stray % elsewhere in the pattern makes format throw, and the name becomes
            // the error text.
            name = String.format(pattern, e.getPlayer().getName());

        } catch(Exception ec){
            name = "Format Error!";
        }

        // The prefix is the coloured text before the name, e.g. "&b[Player]&e %name%&7" gives
        // "§b[Player]§e ", or the whole pattern when it has no name.
        int index= pattern.indexOf("%s");
        String prefix = index < 0 ? pattern : pattern.substring(0, index);
        NametagChanger.changePlayerName(e.getPlayer(), prefix, TeamAction.UPDATE);
        e.getPlayer().setDisplayName(name);
        e.getPlayer().setPlayerListName(name);
    }

}
