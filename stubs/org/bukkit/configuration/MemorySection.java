// Stand-in for the game server's MemorySection: a node of the YAML tree.
package org.bukkit.configuration;

import java.util.*;

public class MemorySection {
    protected final Map<?, ?> map;
    private final String path;
    public MemorySection(Map<?, ?> map, String path){ this.map = map; this.path = path; }
    public String getCurrentPath(){ return path; }
    public Map<String, Object> getValues(boolean deep){
        Map<String, Object> values = new LinkedHashMap<>();
        map.forEach((k, v) -> values.put("" + k, v instanceof Map ? new MemorySection((Map<?, ?>) v, path + "." + k) : v));
        return values;
    }
}
