// Stand-in for the game server's NameTagVisibility.
package org.bukkit.scoreboard;

public enum NameTagVisibility {
    ALWAYS
}
