/*
 * Plugin entry point: on enable it registers three event listeners and the mtd command executor,
 * then writes the bundled default config.yml to the data folder if none exists there yet.
 */
package velsaren.velsaren;

import velsaren.velsaren.Commands.mtdCommand;
import velsaren.velsaren.Events.Blockbreak;
import velsaren.velsaren.Events.Everything;
import velsaren.velsaren.Events.Rightclickevent;

import org.bukkit.plugin.java.JavaPlugin;

public final class VelsaRen extends JavaPlugin {

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(new Rightclickevent(), this);
        getServer().getPluginManager().registerEvents(new Blockbreak(), this);
        getServer().getPluginManager().registerEvents(new Everything(), this);
        getCommand("mtd").setExecutor(new mtdCommand());
        saveDefaultConfig();
    }

    @Override
    public void onDisable() {
    }
}
