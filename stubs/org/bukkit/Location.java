// Bukkit stand-in.
package org.bukkit;

/**
 * Unlike Bukkit's Location, this record is immutable and has no yaw or pitch.
 */
public record Location(World getWorld, double getX, double getY, double getZ) {}
