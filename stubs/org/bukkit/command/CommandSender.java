// Stand-in for the game server's CommandSender.
package org.bukkit.command;

public interface CommandSender {
    void sendMessage(String message);
}
