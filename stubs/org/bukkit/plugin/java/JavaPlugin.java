// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.InputStreamReader;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.Command;

public class JavaPlugin {
    final YamlConfiguration description = load("plugin.yml");
    final File file = new File("plugins/" + description.getString("name"), "config.yml");
    final Command command = new Command();
    YamlConfiguration config;

    public static YamlConfiguration load(String resource) {
        return YamlConfiguration.loadConfiguration(new InputStreamReader(JavaPlugin.class.getResourceAsStream("/" + resource)));
    }

    public void onEnable() {}

    public record PluginDescriptionFile(String getVersion) {}

    public PluginDescriptionFile getDescription() { return new PluginDescriptionFile(description.getString("version")); }

    /**
     * Returns the same Command object for every name listed in plugin.yml, while Bukkit gives each
     * command its own.
     */
    public Command getCommand(String name) { return description.contains("commands." + name) ? command : null; }

    public YamlConfiguration getConfig() {
        if (config == null) reloadConfig();
        return config;
    }

    public void reloadConfig() { config = YamlConfiguration.loadConfiguration(file); }

    public void saveConfig() {
        file.getParentFile().mkdirs();
        try {
            getConfig().save(file);
        } catch (Exception e) {
            System.out.println(e);
        }
    }

    /**
     * Loads the bundled defaults into config and re-saves them through YamlConfiguration, rather
     * than copying the resource file as Bukkit does.
     */
    public void saveDefaultConfig() {
        if (!file.exists()) {
            config = load("config.yml");
            saveConfig();
        }
    }
}
