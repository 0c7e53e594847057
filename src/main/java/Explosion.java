/*
 * On enable, stores itself in the static plugin field, writes the default config if absent, and
 * registers the bettertntexplosion executor and the Explode listener.
 */
import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Explosion extends JavaPlugin {

    public static Explosion plugin;

    @Override
    public void onEnable() {
        plugin = this;
        saveDefaultConfig();
        getCommand("bettertntexplosion").setExecutor(new BetterTnTExplosion());
        Bukkit.getPluginManager().registerEvents(new Explode(), this);
    }

}
