// Bukkit stand-in.
package org.bukkit.entity;

public class TNTPrimed {
    /**
     * Only prints the ticks; Bukkit's sets the fuse countdown.
     */
    public void setFuseTicks(int ticks) { System.out.println("TNT primed, fuse " + ticks + " ticks"); }
}
