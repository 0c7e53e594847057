// Bukkit stand-in.
package org.bukkit.block;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.inventory.ItemStack;

public record Block(World getWorld, Location getLocation) {
    public Material getType() { return getWorld.blocks.get(getLocation); }
    public void setType(Material type) { getWorld.blocks.put(getLocation, type); }
    /**
     * Gives one item of the block's own type, even for AIR, unlike Bukkit.
     */
    public List<ItemStack> getDrops() { return List.of(new ItemStack(getType())); }
}
