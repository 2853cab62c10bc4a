// Stand-in for the game server's FileConfiguration: YAML maps read by dotted paths.
package org.bukkit.configuration.file;

import java.util.*;
import org.bukkit.configuration.MemorySection;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration extends MemorySection {
    private boolean copyDefaults;
    public FileConfiguration(Map<?, ?> map){ super(map == null ? new LinkedHashMap<>() : map, ""); }
    public FileConfiguration options(){ return this; }
    public void copyDefaults(boolean value){ copyDefaults = value; }
    /**
     * Without copyDefaults the default is dropped, whereas Bukkit keeps it as a fallback for
     * reads.
     */
    public void addDefault(String path, Object value){ if(copyDefaults && get(path) == null) set(map, path, value); }
    public String getString(String path){ return Objects.toString(get(path), null); }
    public MemorySection getConfigurationSection(String path){ Object v = get(path); return v instanceof Map ? new MemorySection((Map<?, ?>) v, path) : null; }
    public String saveToString(){ return new Yaml().dump(map); }

    private Object get(String path){
        Object v = map;
        for(String key : path.split("\\.")) v = v instanceof Map ? ((Map<?, ?>) v).get(key) : null;
        return v;
    }

    private static void set(Map m, String path, Object value){
        int dot = path.indexOf('.');
        if(dot < 0) m.put(path, value);
        else set((Map) m.computeIfAbsent(path.substring(0, dot), k -> new LinkedHashMap<>()), path.substring(dot + 1), value);
    }
}
