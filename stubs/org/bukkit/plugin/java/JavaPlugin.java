// Stand-in for the game server's JavaPlugin.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin {
    private Server server;
    private Path file;
    private FileConfiguration config;
    public final void init(Server server, File dataFolder){ this.server = server; file = dataFolder.toPath().resolve("config.yml"); }
    public void onEnable(){ }
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args){ return false; }
    public Server getServer(){ return server; }
    public FileConfiguration getConfig(){ if(config == null) reloadConfig(); return config; }

    public void reloadConfig(){
        try{
            // Unlike Bukkit, no defaults from the jar's own config.yml are attached.
            config = new FileConfiguration(Files.exists(file) ? new Yaml().load(new String(Files.readAllBytes(file), "UTF-8")) : null);
        }catch(IOException e){ throw new UncheckedIOException(e); }
    }

    public void saveConfig(){
        try{
            Files.createDirectories(file.getParent());
            // Bukkit logs a failed save instead of throwing.
            Files.write(file, getConfig().saveToString().getBytes("UTF-8"));
        }catch(IOException e){ throw new UncheckedIOException(e); }
    }
}
