// Stand-in for the game server's Scoreboard: its teams by name.
package org.bukkit.scoreboard;

import java.util.*;

public class Scoreboard {
    final Map<String, Team> teams = new HashMap<>();
    public Team registerNewTeam(String name){ return teams.computeIfAbsent(name, n -> new Team(this)); }
    public Team getTeam(String name){ return teams.get(name); }
    public Team getEntryTeam(String entry){ return teams.values().stream().filter(t -> t.entries.contains(entry)).findFirst().orElse(null); }
}
