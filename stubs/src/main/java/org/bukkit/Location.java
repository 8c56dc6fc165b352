// Bukkit API stand-in.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    private final World world;
    private final double x, y, z;

    public Location(World world, double x, double y, double z) { this.world = world; this.x = x; this.y = y; this.z = z; }
    public World getWorld() { return world; }
    public double getX() { return x; }
    public double getZ() { return z; }
    /**
     * Truncates toward zero, where Bukkit floors, so negative coordinates can differ.
     */
    public Block getBlock() { return world.getBlockAt((int) x, (int) y, (int) z); }
}
