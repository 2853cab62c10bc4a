/*
 * Sets up the plugin on enable: it writes default prefix patterns into the config, then builds the
 * rank lookup and registers the join and chat listeners. The prefixes-reload command re-reads
 * ranks from the config and reports how many were loaded.
 */
package me.varchar42.prefixes;

import me.varchar42.prefixes.listeners.ChatListener;
import me.varchar42.prefixes.listeners.JoinListener;
import me.varchar42.prefixes.utils.RankMapper;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    private RankMapper rm;

    @Override
    public void onEnable() {
        super.onEnable();

        //Save defaults
        FileConfiguration config = this.getConfig();
        config.options().copyDefaults(true);
        config.addDefault("default.pattern", "&b[Player]&e %name%&7");
        config.addDefault("default.chatFormat", " > ");

        config.addDefault("opPlayer.pattern", "&4[Operator]&e %name%&7");


        //Default Group Format
        config.addDefault("ranks.Owner.pattern", "&4[Owner]&e %name%&7");
        config.addDefault("ranks.Owner.permissions", "rank.owner");
        // Saved before the RankMapper is built, because its load re-reads the config file and
        // expects the ranks section to be there.
        saveConfig();

        rm = new RankMapper(this);
        new JoinListener(this, rm);
        new ChatListener(this);
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(command.getName().equalsIgnoreCase("prefixes-reload")){
            rm.load();
            sender.sendMessage("Loaded " + rm.getSize() + " ranks");
        }

        // Returning true for every command keeps Bukkit from sending the command's usage message.
        return true;
    }
}
