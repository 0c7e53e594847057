// Bukkit stand-in: server and console.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.EntityType;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    static Bukkit server;
    final List<Listener> listeners = new ArrayList<>();
    final JavaPlugin plugin;

    public Bukkit() throws Exception {
        server = this;
        plugin = (JavaPlugin) Class.forName(JavaPlugin.load("plugin.yml").getString("main")).getConstructor().newInstance();
        plugin.onEnable();
    }

    public static Bukkit getPluginManager() { return server; }

    public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

    public void run(String line) throws Exception {
        String[] words = line.trim().split(" +");
        if (words[0].startsWith("/")) {
            Command command = plugin.getCommand(words[0].substring(1));
            // Always passes a sender that grants every permission and no arguments, whatever words
            // followed the command.
            command.executor.onCommand(permission -> true, command, words[0].substring(1), new String[0]);
            return;
        }
        World world = new World();
        List<Block> blocks = new ArrayList<>();
        for (int x = 1; x < words.length; x++) {
            blocks.add(new Block(world, new Location(world, x, 0, 0)));
            blocks.get(x - 1).setType(Material.valueOf(words[x]));
        }
        EntityExplodeEvent event = new EntityExplodeEvent(EntityType.valueOf(words[0]), new Location(world, 0, 0, 0), blocks);
        // Every EventHandler method receives every event, whatever its parameter type, whereas
        // Bukkit matches handlers by the event class they accept.
        for (Listener listener : listeners)
            for (Method method : listener.getClass().getMethods())
                if (method.isAnnotationPresent(EventHandler.class)) method.invoke(listener, event);
        System.out.println("blocks " + blocks.stream().map(Block::getType).toList());
    }

    public static void main(String[] args) throws Exception {
        Bukkit console = new Bukkit();
        for (Scanner in = new Scanner(System.in); in.hasNextLine();) {
            try {
                console.run(in.nextLine());
            } catch (Exception e) {
                System.out.println(e);
            }
        }
    }
}
