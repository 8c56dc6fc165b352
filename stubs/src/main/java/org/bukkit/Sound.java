// Bukkit API stand-in.
package org.bukkit;

public enum Sound { ENTITY_EXPERIENCE_BOTTLE_THROW }
