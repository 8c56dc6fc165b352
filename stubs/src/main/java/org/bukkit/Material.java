// Bukkit API stand-in.
package org.bukkit;

public enum Material { AIR, GHAST_TEAR, GOLD_ORE, IRON_ORE, IRON_PICKAXE, GOLD_NUGGET, IRON_INGOT }
