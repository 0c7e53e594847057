// Bukkit stand-in: prints each position as its x.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.inventory.ItemStack;

public class World {
    public final Map<Location, Material> blocks = new HashMap<>();

    public void dropItem(Location location, ItemStack item) { System.out.println("drop " + item.getType() + " at " + location.getX()); }

    public void dropItemNaturally(Location location, ItemStack item) { dropItem(location, item); }

    /**
     * Ignores location and type and always returns a new TNTPrimed, unlike Bukkit, which spawns
     * the requested entity.
     */
    public TNTPrimed spawnEntity(Location location, EntityType type) { return new TNTPrimed(); }

    public void spawnParticle(Particle particle, double x, double y, double z, int count) { System.out.println(particle + " x" + count + " at " + x); }
}
