// Bukkit API stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

public class PlayerInventory {
    private final ItemStack[] hotbar = new ItemStack[9];
    private int held;

    public ItemStack[] getContents() { return hotbar; }
    public void setHeldItemSlot(int slot) { held = slot; }
    public ItemStack getItemInMainHand() { return hotbar[held] == null ? new ItemStack(Material.AIR) : hotbar[held]; }

    /**
     * Never merges stacks and drops overflow silently, where Bukkit merges and returns leftovers.
     */
    public void addItem(ItemStack... items) {
        for (ItemStack item : items) {
            for (int slot = 0; slot < hotbar.length; slot++) {
                if (hotbar[slot] == null) {
                    hotbar[slot] = item;
                    break;
                }
            }
        }
    }
}
