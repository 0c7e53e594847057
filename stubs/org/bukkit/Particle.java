// Bukkit stand-in.
package org.bukkit;

public enum Particle { EXPLOSION_LARGE }
