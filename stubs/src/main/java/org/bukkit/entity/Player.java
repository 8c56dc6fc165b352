// Bukkit API stand-in; what the player is shown is printed and kept in shown.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player implements CommandSender {
    public final Set<String> permissions = new HashSet<>();
    public final List<String> shown = new ArrayList<>();
    private final UUID uniqueId = UUID.randomUUID();
    private final PlayerInventory inventory = new PlayerInventory();
    private final String name;
    private final Location location;

    public Player(String name, Location location) { this.name = name; this.location = location; }
    public UUID getUniqueId() { return uniqueId; }
    public String getDisplayName() { return name; }
    /**
     * Only names added to permissions count; Bukkit also grants ops and plugin.yml defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }
    public PlayerInventory getInventory() { return inventory; }
    public World getWorld() { return location.getWorld(); }
    public Location getLocation() { return location; }
    public void sendMessage(String message) { show(message); }
    /**
     * Fade timings are ignored here, and title and subtitle are kept as one line.
     */
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) { show("[title] " + title + " " + subtitle); }
    public void playSound(Location location, Sound sound, float volume, float pitch) { show("[sound] " + sound); }

    private void show(String line) {
        System.out.println(line);
        shown.add(line);
    }
}
