// Stand-in for the game server's Player.
package org.bukkit.entity;

import java.util.*;
import org.bukkit.scoreboard.Scoreboard;

public class Player {
    private final String name;
    private final boolean op;
    private final List<String> permissions;
    private final Scoreboard scoreboard;
    private String displayName, playerListName;
    public Player(String name, boolean op, Scoreboard scoreboard, String... permissions){ this.name = displayName = playerListName = name; this.op = op; this.scoreboard = scoreboard; this.permissions = Arrays.asList(permissions); }
    public String getName(){ return name; }
    public boolean isOp(){ return op; }
    /**
     * Only listed nodes count, even for ops, whereas Bukkit grants ops unregistered nodes by
     * default.
     */
    public boolean hasPermission(String node){ return permissions.contains(node); }
    public Scoreboard getScoreboard(){ return scoreboard; }
    public String getDisplayName(){ return displayName; }
    public void setDisplayName(String name){ displayName = name; }
    public String getPlayerListName(){ return playerListName; }
    public void setPlayerListName(String name){ playerListName = name; }
}
