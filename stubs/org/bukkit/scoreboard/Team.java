// Stand-in for the game server's Team; visibility, for the renderer alone, is kept nowhere.
package org.bukkit.scoreboard;

import java.util.*;
import org.bukkit.entity.Player;

public class Team {
    public enum Option { NAME_TAG_VISIBILITY }
    public enum OptionStatus { ALWAYS }

    private final Scoreboard scoreboard;
    final Set<String> entries = new HashSet<>();
    private String prefix = "";
    Team(Scoreboard scoreboard){ this.scoreboard = scoreboard; }
    public String getPrefix(){ return prefix; }
    public void setPrefix(String prefix){ this.prefix = prefix; }
    public void setOption(Option option, OptionStatus status){ }
    public void setNameTagVisibility(NameTagVisibility visibility){ }
    /**
     * An entry may sit in several teams here; Bukkit moves it out of its old team.
     */
    public void addPlayer(Player player){ entries.add(player.getName()); }
    public void unregister(){ scoreboard.teams.values().remove(this); }
}
