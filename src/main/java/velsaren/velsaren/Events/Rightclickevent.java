/*
 * Turns the named ghast tear from /mtd claim into an ore scanner driven by clicks. Right-clicking
 * a block searches the column at that block's x and z from y 0 upward and reports the first gold
 * or iron ore with a sound and a title, subject to a per-player cooldown. Left-clicking air with
 * the item switches the scanner off by adding the player to the off map, and left-clicking a block
 * switches it back on. While it is off, a permitted right-click only shows the disabled title.
 */
package velsaren.velsaren.Events;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import velsaren.velsaren.VelsaRen;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Sound;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;

public class Rightclickevent implements Listener {
    /**
     * Set to a fresh empty list for the player on each scan.
     */
    HashMap<Player, List<Block>> playerBlockList = new HashMap<>();

    private VelsaRen plugin = VelsaRen.getPlugin(VelsaRen.class);
    /**
     * Maps a player's UUID to the epoch-millisecond time until which further scans are refused.
     */
    private HashMap<UUID, Long> cooldown = new HashMap<>();
    /**
     * A UUID key being present means the scanner is off for that player; the stored value is not
     * read.
     */
    private HashMap<UUID, Player> off = new HashMap<>();


    @EventHandler
    public void onInteract(PlayerInteractEvent e) {
        Player player = e.getPlayer();
        if (e.getAction() == Action.LEFT_CLICK_AIR) {
            EquipmentSlot hand = e.getHand();
            // PlayerInteractEvent fires separately for each hand, so returning on the off-hand
            // call leaves one handling per click.
            if(hand == EquipmentSlot.OFF_HAND){
                return;
            }
            else {
                if (player.getInventory().getItemInMainHand().getType().equals(Material.GHAST_TEAR)) {
                    // Matches the name set in mtdCommand; a ghast tear with any other name is
                    // ignored.
                    if (player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lVelsaren")) {
                        off.put(player.getUniqueId(), player);
                        player.sendTitle("§4§lDisabled", "§cDoe linker muisklik op een blok om hem aan te doen!!", 3, 40, 3);
                    }
                }
            }
        } else if (e.getAction() == Action.LEFT_CLICK_BLOCK) {
            // Only a player already in the off map can be switched back on here.
            if(off.containsKey(player.getUniqueId())) {

            EquipmentSlot hand = e.getHand();
            if (hand == EquipmentSlot.OFF_HAND) {
                return;
            } else {
                if (player.getInventory().getItemInMainHand().getType().equals(Material.GHAST_TEAR)) {
                    if (player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lVelsaren")) {
                            if (player.hasPermission("mtd.scan")) {
                                // The two-argument remove deletes the entry only while it still
                                // maps to this same Player object.
                                off.remove(player.getUniqueId(), player);
                                player.sendTitle("§2§lEnabled", "§aJe kan weer beginnen scannen!", 3, 40, 3);
                            }
                    }
                }
            }
        }} else if (e.getAction() == Action.RIGHT_CLICK_BLOCK) {
            // While off and permitted, the disabled title is shown and the scan below is skipped;
            // otherwise control falls through to the scan.
            if(off.containsKey(player.getUniqueId())) {
                EquipmentSlot hand = e.getHand();
                if (hand == EquipmentSlot.OFF_HAND) {
                    return;
                } else {
                    if (player.getInventory().getItemInMainHand().getType().equals(Material.GHAST_TEAR)) {
                        if (player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lVelsaren")) {
                            if (player.hasPermission("mtd.scan")) {
                                player.sendTitle("§4§lDisabled", "§cDoe linker muisklik op een blok om hem aan te doen!!", 3, 40, 3);
                                return;
                            }
                        }
                    }
                }
            }
            EquipmentSlot hand = e.getHand();
            if (hand == EquipmentSlot.OFF_HAND) {
                return;
            } else {
                if (player.getInventory().getItemInMainHand().getType().equals(Material.GHAST_TEAR)) {
                    if (player.getInventory().getItemInMainHand().getItemMeta().getDisplayName().equalsIgnoreCase("§6§lVelsaren")) {
                        if (player.hasPermission("mtd.scan")) {
                            if (cooldown.containsKey(player.getUniqueId())) {
                                // While the stored time lies in the future the click is cancelled
                                // and no scan runs.
                                if (cooldown.get(player.getUniqueId()) > System.currentTimeMillis()) {
                                    e.setCancelled(true);
                                    return;
                                }
                            }
                            Location loc = e.getClickedBlock().getLocation();
                            playerBlockList.put(player, new ArrayList<>());
                            // The config value is multiplied by 500 ms, so "Scannen.Cooldown: 4"
                            // gives 2000 ms. It is set before the search, so the cooldown applies
                            // even when nothing is found.
                            cooldown.put(player.getUniqueId(), System.currentTimeMillis() + (500 * plugin.getConfig().getInt("Scannen.Cooldown")));
                            // Walks y = 0 to 255 at the clicked block's x and z from the bottom
                            // up, so the lowest matching ore wins: iron at y 12 and gold at y 30
                            // reports iron. Heights outside that range are not checked.
                            for (int y = 0; y < 256; y++) {
                                Location locie = new Location(player.getWorld(), loc.getX(), y, loc.getZ());
                                if (locie.getBlock().getType() == Material.GOLD_ORE) {
                                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_BOTTLE_THROW, 2.0f, 2.0f);
                                    player.sendTitle("§6§lGoud", "§aJe hebt wat gevonden!", 3, 40, 3);
                                    break;
                                } else if (locie.getBlock().getType() == Material.IRON_ORE) {
                                    player.playSound(player.getLocation(), Sound.ENTITY_EXPERIENCE_BOTTLE_THROW, 2.0f, 2.0f);
                                    player.sendTitle("§8§lIron", "§aJe hebt wat gevonden!", 3, 40, 3);
                                    break;
                                }
                            }

                        }
                    }
                }
            }
        }
    }
}
