/*
 * Handles the /mtd command for players. With no arguments it points to help, "help" prints a
 * command list, and "claim" gives a permitted player the named ghast tear that Rightclickevent
 * recognises as the scanner. Console senders and calls with two or more arguments get no reply,
 * and every path returns false.
 */
package velsaren.velsaren.Commands;

import java.util.ArrayList;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class mtdCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if(sender instanceof Player){
            Player player = (Player) sender;
            // getName is the registered command name rather than the typed label, so aliases of
            // the command also pass this check.
            if(command.getName().equalsIgnoreCase("mtd")){
                if(args.length == 0){
                    player.sendMessage("§7Doe §6§l/Mtd help §7voor hulp!");
                } else if(args.length == 1){
                    if(args[0].equalsIgnoreCase("claim")){
                        if (player.hasPermission("mtd.claim")) {
                            // The scanner is a plain ghast tear; only its display name, set below,
                            // marks it as the Velsaren item.
                            ItemStack mtd = new ItemStack(Material.GHAST_TEAR);
                            ItemMeta mtd_meta = mtd.getItemMeta();
                            ArrayList<String> lore = new ArrayList<>();
                            lore.add("§7Rechter Muisklik om te scannen!");
                            lore.add("§7Te vinden ores: §6§lGold§7, §8§lIron");
                            mtd_meta.setLore(lore);
                            // This exact string matters, because Rightclickevent compares the held
                            // item's name to "§6§lVelsaren" (ignoring case) before it scans or
                            // toggles.
                            mtd_meta.setDisplayName("§6§lVelsaren");
                            mtd.setItemMeta(mtd_meta);
                            player.getInventory().addItem(mtd);
                            player.sendMessage("§eJe hebt een §6§lVelsaren §eontvangen!");
                        } else {
                            player.sendMessage("§cJe hebt hier geen permissies voor!");
                        }
                    } else if(args[0].equalsIgnoreCase("help")){
                        player.sendMessage("""
                                §e§l---------------------------------------
                                §6§l/mtd help\s§7-> Ontvang het help menu.
                                §6§l/mtd claim\s§7-> Krijg een velsaren.
                                §e§l---------------------------------------""");

                    } else{
                        // Any other single argument, such as "/mtd foo", gets this error with the
                        // player's display name appended.
                        player.sendMessage("§cDit commando bestaat niet §c§l" + player.getDisplayName());
                    }
                }
            }
        }
        return false;
    }
}
