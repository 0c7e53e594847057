// Bukkit stand-in.
package org.bukkit.event.entity;

import java.util.List;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;

public record EntityExplodeEvent(EntityType getEntityType, Location getLocation, List<Block> blockList) {
    /**
     * Only prints the flag; Bukkit stores it, and a cancelled explosion breaks no blocks.
     */
    public void setCancelled(boolean cancel) { System.out.println("cancelled " + cancel); }
}
