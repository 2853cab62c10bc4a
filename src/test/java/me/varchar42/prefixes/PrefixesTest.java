/*
 * Boots the plugin on the stub server from a temporary folder and drives it through console lines,
 * comparing the strings they return. enable writes config.yml under the temporary root and starts
 * the server, which enables the plugin; config keeps the file's path so a test can rewrite it
 * later. A join reply is display name, list name, then team prefix plus name, joined by ' | '. The
 * last test calls NametagChanger directly on a bare scoreboard.
 */
package me.varchar42.prefixes;

import static org.junit.Assert.*;

import java.nio.file.*;

import me.varchar42.prefixes.utils.*;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.scoreboard.Scoreboard;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the plug-in through the console.
 */
public class PrefixesTest {

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private Path config;

    private Server enable(String yaml) throws Exception {
        config = Files.write(tmp.newFolder("Prefixes").toPath().resolve("config.yml"), yaml.getBytes("UTF-8"));
        return new Server(tmp.getRoot());
    }

    // RankMapper reads config.yml back, so enable wrote the defaults used here.
    @Test
    public void enableThenJoinPicksOpRankOrDefault() throws Exception {
        Server server = enable("default: {pattern: '&aGuest'}\nranks: {A: {pattern: '&c%name%', permissions: a}, B: {pattern: '[%d] %name%', permissions: b}}");
        assertTrue(server.run("join al op a").startsWith("§4[Operator]§e al§7"));
        assertEquals("§cbob | §cbob | §cbob", server.run("join bob rank.owner b a"));
        assertEquals("§aGuest | §aGuest | §aGuestcy", server.run("join cy"));
        assertEquals("Format Error! | Format Error! | [%d] dee", server.run("join dee b"));
    }

    @Test
    public void reloadReadsEditedRanks() throws Exception {
        Server server = enable("");
        // Overwrites the file after enabling, so only the reload can pick up rank V; the reply
        // counts that single rank.
        Files.write(config, "ranks: {V: {pattern: '&6%name%', permissions: v}}".getBytes("UTF-8"));
        assertEquals("Loaded 1 ranks", server.run("prefixes-reload"));
        assertEquals("§6bob | §6bob | §6bob", server.run("join bob rank.owner v"));
    }

    @Test
    public void chatShowsDisplayNameAndFormat() throws Exception {
        Server server = enable("");
        // The join must come first, because the chat command answers only for a player already
        // joined, and the join sets the display name shown.
        server.run("join bob rank.owner");
        assertEquals("§4[Owner]§e bob§7 > hi", server.run("chat bob hi"));
    }

    @Test
    public void nametagCreateAndDestroy(){
        Scoreboard scoreboard = new Scoreboard();
        Player bob = new Player("bob", false, scoreboard);
        NametagChanger.changePlayerName(bob, "§c", TeamAction.CREATE);
        assertEquals("§c", scoreboard.getEntryTeam("bob").getPrefix());
        NametagChanger.changePlayerName(bob, "§c", TeamAction.DESTROY);
        assertNull(scoreboard.getTeam("bob"));
    }
}
