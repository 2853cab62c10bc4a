// Stand-in for the game server, its plug-in manager and its console.
package org.bukkit;

import java.io.File;
import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.*;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final List<Listener> listeners = new ArrayList<>();
    private final Scoreboard scoreboard = new Scoreboard();
    private final Map<String, Player> players = new HashMap<>();
    private final Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
    private final JavaPlugin plugin;

    public Server(File pluginsFolder) throws Exception {
        plugin = (JavaPlugin) Class.forName("" + description.get("main")).newInstance();
        plugin.init(this, new File(pluginsFolder, "" + description.get("name")));
        plugin.onEnable();
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        for(Scanner in = new Scanner(System.in); in.hasNextLine(); ) System.out.println(server.run(in.nextLine().trim()));
    }

    public Server getPluginManager(){ return this; }
    /**
     * The plugin argument is ignored here, whereas Bukkit ties each registered handler to its
     * owning plugin.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin){ listeners.add(listener); }

    private void callEvent(Object event){
        for(Listener l : listeners) for(Method m : l.getClass().getMethods()){
            // Handlers run in registration order, unlike Bukkit, which calls them by
            // EventPriority.
            if(!m.isAnnotationPresent(EventHandler.class) || m.getParameterTypes()[0] != event.getClass()) continue;
            try{ m.invoke(l, event); }catch(ReflectiveOperationException e){ e.printStackTrace(); }
        }
    }

    public String run(String line){
        String[] w = line.split(" +");
        if(w[0].equals("join") && w.length > 1){
            boolean op = w.length > 2 && w[2].equals("op");
            Player p = new Player(w[1], op, scoreboard, Arrays.copyOfRange(w, op ? 3 : 2, w.length));
            players.put(w[1], p);
            callEvent(new PlayerJoinEvent(p));
            Team team = scoreboard.getEntryTeam(w[1]);
            return p.getDisplayName() + " | " + p.getPlayerListName() + " | " + (team == null ? "" : team.getPrefix()) + w[1];
        }
        if(w[0].equals("chat") && w.length > 2 && players.containsKey(w[1])){
            AsyncPlayerChatEvent e = new AsyncPlayerChatEvent(players.get(w[1]), line.split(" +", 3)[2]);
            callEvent(e);
            return String.format(e.getFormat(), e.getPlayer().getDisplayName(), e.getMessage());
        }
        if(!((Map<?, ?>) description.get("commands")).containsKey(w[0])) return "Unknown command";
        List<String> answer = new ArrayList<>();
        plugin.onCommand(answer::add, new Command(w[0]), w[0], Arrays.copyOfRange(w, 1, w.length));
        return String.join("\n", answer);
    }
}
