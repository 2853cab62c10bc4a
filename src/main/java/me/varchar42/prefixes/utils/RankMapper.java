/*
 * Reads rank definitions from the config's ranks section and chooses which one applies to a
 * player. load rebuilds the list from the file on disk, so a reload replaces the old ranks rather
 * than adding to them. getRank checks operators first, then ranks in config order, then falls back
 * to the default pattern.
 */
package me.varchar42.prefixes.utils;

import java.util.ArrayList;
import java.util.Map;

import me.varchar42.prefixes.Main;

import org.bukkit.configuration.MemorySection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class RankMapper {

    private Main main;
    private ArrayList<Rank> ranks;
    private String defaultPattern;
    private String opPattern;

    public RankMapper(Main main){
        ranks = new ArrayList<>();
        this.main = main;

        load();
    }

    public void load(){
        main.reloadConfig();
        FileConfiguration config = main.getConfig();
        Map<String, Object> rankSections = config.getConfigurationSection("ranks").getValues(false);

        ranks.clear();
        for(Object o : rankSections.values()){
            // getValues(false) returns only the direct children of ranks, each a section such as
            // ranks.Owner, and that section's path is used to read its two keys.
            MemorySection ms = (MemorySection) o;
            String pat = config.getString(ms.getCurrentPath() + ".pattern");
            String per = config.getString(ms.getCurrentPath() + ".permissions");

            this.ranks.add(new Rank(pat, per));
        }

        this.defaultPattern = config.getString("default.pattern");
        this.opPattern = config.getString("opPlayer.pattern");
    }

    public int getSize(){
        return ranks.size();
    }

    public Rank getRank(Player p){
        if(p.isOp()){
            return new Rank(opPattern, "-");
        }else{
            for(Rank r : ranks){
                if(p.hasPermission(r.getPermissions())){
                    return r;
                }
            }

            return new Rank(defaultPattern, "-");
        }
    }

}
