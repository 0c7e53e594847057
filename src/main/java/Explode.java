/*
 * Replaces the block damage of primed-TNT explosions with handling driven by the shared plugin
 * config. onExplode cancels the normal explosion and may spawn particles. It then sends each
 * non-air block to the first matching case: chain-ignite TNT, skip whitelisted types, or remove
 * the block with its drops. Finally dropAll releases the queued drops at the blast point. The
 * drops list is instance state that dropItems fills and dropAll clears for each explosion.
 */
import java.util.ArrayList;
import java.util.List;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.Particle;
import org.bukkit.block.Block;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.inventory.ItemStack;

public class Explode implements Listener {
    
    @EventHandler
    public void onExplode(EntityExplodeEvent event) {
        if (event.getEntityType() == EntityType.PRIMED_TNT) {
            // Cancelling stops the server from breaking blocks itself, so every block removal
            // below happens through this listener.
            event.setCancelled(true);
            
            particle(event.getLocation());
            
            for (Block b : event.blockList()) {
                if (b.getType() == Material.AIR) {
                    continue;
                }
                // TNT is checked before the whitelist, so a whitelisted TNT block still ignites
                // when chaining is enabled.
                if (activateTnt(b)) {
                    continue;
                }
                if (whitelist(b)) {
                    continue;
                }
                dropItems(b, event);
            }
            
            dropAll(event.getLocation());
        }
    }
    /**
     * Collects item drops from one explosion when ToOneLocation is set; dropAll empties it once
     * that explosion is handled.
     */
    ArrayList<ItemStack> drops = new ArrayList<>();
    private void dropAll(Location loc) {
        if (Explosion.plugin.getConfig().getBoolean("Blocks.ToOneLocation")) {
                for (ItemStack item : drops) {
                    if (!(item.getType() == Material.AIR) && item != null) {
                        loc.getWorld().dropItem(loc, item);
                    }
                }
                drops.clear();
            } else {
                // With ToOneLocation off, queued items are discarded rather than dropped, so none
                // carry into a later explosion.
                if (!drops.isEmpty()) {
                    drops.clear();
                }
            }
    }

    /**
     * With Drops off, the block just turns to air; otherwise its drops fall at the block or are
     * queued for dropAll.
     */
    private void dropItems(Block b, EntityExplodeEvent event) {
        if (Explosion.plugin.getConfig().getBoolean("Blocks.Drops")) {
            
            if (!Explosion.plugin.getConfig().getBoolean("Blocks.ToOneLocation")) {
                for (ItemStack item : b.getDrops()) {
                    b.getWorld().dropItemNaturally(b.getLocation(), item);
                }
                b.setType(Material.AIR);
                
            } else {
                for (ItemStack item : b.getDrops()) {
                    drops.add(item);
                }
            }
            b.setType(Material.AIR);
        } else {
            b.setType(Material.AIR);
        }
    }

    private boolean whitelist(Block b) {
        if (Explosion.plugin.getConfig().getBoolean("Whitelist.Enabled")) { 
            List<String> list = Explosion.plugin.getConfig().getStringList("Whitelist.List");
            
            for (String str : list) {
                if (str.equalsIgnoreCase(b.getType().name())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean activateTnt(Block b) {
        if (Explosion.plugin.getConfig().getBoolean("Explosion-Activates-TnTs.Enabled")) { 
            if (b.getType() == Material.TNT) {
                b.setType(Material.AIR);
                TNTPrimed t = (TNTPrimed) b.getWorld().spawnEntity(b.getLocation(), EntityType.PRIMED_TNT);
                // FuseTime is read as seconds and multiplied by 20 ticks per second, so a value of
                // 3 gives a 60-tick fuse.
                t.setFuseTicks(20 * Explosion.plugin.getConfig().getInt("Explosion-Activates-TnTs.FuseTime"));
                return true;
            }
        }
        return false;
    }

    private void particle(Location loc) {
        if (Explosion.plugin.getConfig().getBoolean("Paticle.Enabled")) {
            Particle p = null;
            try {
                // An unknown or missing type name leaves p null, so no particles spawn and no
                // exception escapes.
                p = Particle.valueOf(Explosion.plugin.getConfig().getString("Paticle.Type"));
            } catch (IllegalArgumentException | NullPointerException e) {}
            if (p != null)
                loc.getWorld().spawnParticle(p, loc.getX(), loc.getY(), loc.getZ(), Explosion.plugin.getConfig().getInt("Paticle.Amount"));
        }
    }
    
}
