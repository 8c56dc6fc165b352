// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {
    private static final Map<Class<?>, JavaPlugin> plugins = new HashMap<>();
    private Server server;
    private File configFile;
    private Map<String, Command> commands;
    private FileConfiguration config;

    public JavaPlugin() { plugins.put(getClass(), this); }
    /**
     * Gives null for a class never constructed, where Bukkit throws instead.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(plugins.get(type)); }
    public void onEnable() {}
    public void onDisable() {}
    public Server getServer() { return server; }
    public Command getCommand(String name) { return commands.get(name); }

    public void init(Server server, File dataFolder, Map<String, Command> commands) {
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
        this.commands = commands;
    }

    public void saveDefaultConfig() {
        try {
            if (!configFile.exists()) {
                configFile.getParentFile().mkdirs();
                Files.copy(getClass().getResourceAsStream("/config.yml"), configFile.toPath());
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public FileConfiguration getConfig() {
        try {
            // A missing config file throws here, while Bukkit loads an empty config that uses the
            // jar's config.yml as defaults.
            return config != null ? config : (config = new FileConfiguration(new Yaml().load(Files.readString(configFile.toPath()))));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
