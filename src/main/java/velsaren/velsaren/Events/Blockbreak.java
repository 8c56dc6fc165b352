/*
 * Replaces the drops of gold and iron ore mined with an iron pickaxe. The block's normal drops are
 * switched off, one renamed item goes straight into the player's inventory, and a chat message
 * confirms it. The item name is read from the plugin config on each break, with '&' colour codes
 * turned into section signs. Other tools, other blocks and a missing config key leave the vanilla
 * break untouched.
 */
package velsaren.velsaren.Events;

import java.util.Objects;

import velsaren.velsaren.VelsaRen;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class Blockbreak implements Listener {
            /**
             * Looked up from the running plugin instance, so the listener has to be created after
             * the plugin is loaded, as VelsaRen.onEnable does.
             */
            private VelsaRen plugin = VelsaRen.getPlugin(VelsaRen.class);
            @EventHandler
    public void onBreak(BlockBreakEvent e){
               if(e.getBlock().getType().equals(Material.GOLD_ORE) ){
                   Player player = e.getPlayer();
                       // Only an iron pickaxe in the main hand counts; stone, diamond or netherite
                       // pickaxes fall through to normal drops.
                       if (player.getInventory().getItemInMainHand().getType().equals(Material.IRON_PICKAXE)) {
                           ItemStack gold = new ItemStack(Material.GOLD_NUGGET, 1);
                           ItemMeta gold_meta = gold.getItemMeta();
                           // The key holds the display name for the nugget; if it is absent the
                           // method returns before setDropItems, so the ore drops as usual.
                           if (!(plugin.getConfig().getString("Blocks.Gold Block.Drops") == null)) {
                               if (!(gold_meta == null)) {
                                   // For example "&6Goud" becomes "§6Goud"; requireNonNull cannot
                                   // fail here because the null case was handled just above.
                                   gold_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(plugin.getConfig().getString("Blocks.Gold Block.Drops"))));
                                   gold.setItemMeta(gold_meta);
                                   // Only the block's item drops are suppressed; the block itself
                                   // is still broken.
                                   e.setDropItems(false);
                                   player.getInventory().addItem(gold);
                                   player.sendMessage("§eJe hebt een §6§lGold Ore §egehakt");
                               } else {
                                   return;
                               }
                           } else {
                               return;
                           }
                       }
               } else if(e.getBlock().getType().equals(Material.IRON_ORE) ){
                   Player player = e.getPlayer();
                   if (player.getInventory().getItemInMainHand().getType().equals(Material.IRON_PICKAXE)) {
                       ItemStack iron = new ItemStack(Material.IRON_INGOT, 1);
                       ItemMeta iron_meta = iron.getItemMeta();
                       // Same flow as the gold branch, but it reads "Blocks.Iron Block.Drops" and
                       // gives one iron ingot instead of a nugget.
                       if (!(plugin.getConfig().getString("Blocks.Iron Block.Drops") == null)) {
                           if (!(iron_meta == null)) {
                               iron_meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Objects.requireNonNull(plugin.getConfig().getString("Blocks.Iron Block.Drops"))));
                               iron.setItemMeta(iron_meta);
                               e.setDropItems(false);
                               player.getInventory().addItem(iron);
                               player.sendMessage("§7Je hebt een §8§lIron Ore §7gehakt");
                           } else {
                               return;
                           }
                       } else {
                           return;
                       }
                   }

               }
    }
}
