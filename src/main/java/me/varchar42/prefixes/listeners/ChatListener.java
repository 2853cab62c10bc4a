/*
 * Registers itself when built and reads default.chatFormat from the plugin config afresh on each
 * chat event, not once.
 */
package me.varchar42.prefixes.listeners;

import me.varchar42.prefixes.Main;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

/**
 * Puts the display name and default.chatFormat before each chat message.
 */
public class ChatListener implements Listener {

    private Main main;

    public ChatListener(Main main){
        this.main = main;

        main.getServer().getPluginManager().registerEvents(this, main);
    }

    @EventHandler
    public void AsyncPlayerChatEvent(AsyncPlayerChatEvent e){
        // Doubling % keeps the configured text literal for String.format: ' 50% ' becomes '%1$s
        // 50%% %2$s'.
        e.setFormat("%1$s" + main.getConfig().getString("default.chatFormat").replace("%", "%%") + "%2$s");
    }
}
