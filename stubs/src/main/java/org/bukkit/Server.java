// Bukkit server stand-in: loads the plug-in from plugin.yml and plays Steve's lines from standard input.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Unlike Bukkit, where Server is an interface, this class builds a world, one player and the
 * plug-in named in plugin.yml, then plays scripted lines.
 */
public class Server {
    public final World world = new World();
    public final Player player = new Player("Steve", new Location(world, 0, 64, 0));
    private final PluginManager pluginManager = new PluginManager();
    private final Map<String, Command> commands = new HashMap<>();

    public Server(File folder) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new Command((String) name));
        }
        JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
        plugin.init(this, new File(folder, "plugins/" + description.get("name")), commands);
        plugin.onEnable();
    }

    public PluginManager getPluginManager() { return pluginManager; }

    // Does what the line says Steve does; returns the console's answer, or null.
    public String play(String line) throws ReflectiveOperationException {
        String[] words = line.trim().split(" +");
        switch (words[0]) {
            case "perm" -> player.permissions.add(words[1]);
            case "give" -> player.getInventory().addItem(new ItemStack(Material.valueOf(words[1])));
            case "slot" -> player.getInventory().setHeldItemSlot(Integer.parseInt(words[1]));
            case "set" -> block(words).setType(Material.valueOf(words[4]));
            case "left" -> interact(words.length == 1 ? Action.LEFT_CLICK_AIR : Action.LEFT_CLICK_BLOCK, words);
            case "right" -> interact(Action.RIGHT_CLICK_BLOCK, words);
            case "inv" -> {
                for (ItemStack item : player.getInventory().getContents()) {
                    if (item != null) {
                        System.out.println(item.getType() + " x" + item.getAmount() + " " + item.getItemMeta().getDisplayName() + " " + item.getItemMeta().getLore());
                    }
                }
            }
            case "break" -> {
                Block block = block(words);
                BlockBreakEvent event = new BlockBreakEvent(block, player);
                pluginManager.callEvent(event);
                Material type = block.getType();
                block.setType(Material.AIR);
                // The block turns to air whatever the listeners did, since this event cannot be
                // cancelled.
                return type + (event.isDropItems() ? " drops itself" : " drops nothing");
            }
            default -> {
                String label = words[0].replaceFirst("^/", "");
                Command target = commands.get(label.toLowerCase());
                if (target == null) {
                    player.sendMessage("Unknown command");
                } else {
                    // The executor's result is ignored and no plugin.yml permission is checked,
                    // whereas Bukkit sends the usage text on false and refuses senders lacking the
                    // command's permission.
                    target.getExecutor().onCommand(player, target, label, Arrays.copyOfRange(words, 1, words.length));
                }
            }
        }
        return null;
    }

    private Block block(String[] words) {
        return world.getBlockAt(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
    }

    private void interact(Action action, String[] words) throws ReflectiveOperationException {
        pluginManager.callEvent(new PlayerInteractEvent(player, action, action == Action.LEFT_CLICK_AIR ? null : block(words), EquipmentSlot.HAND));
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        Server server = new Server(new File("."));
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String answer = server.play(in.nextLine());
            if (answer != null) {
                System.out.println(answer);
            }
        }
    }
}
