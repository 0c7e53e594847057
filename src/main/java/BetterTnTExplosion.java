/*
 * Handles the plugin's command: senders with the BetterTnTExplosion permission get the shared
 * config reloaded, then saved, and see the plugin version; all others get a refusal.
 */
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class BetterTnTExplosion implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (sender.hasPermission("BetterTnTExplosion")) {
            Explosion.plugin.reloadConfig();
            Explosion.plugin.saveConfig();
            sender.sendMessage(ChatColor.GREEN + "Config reloaded, plugin version: " + Explosion.plugin.getDescription().getVersion());
        } else {
            sender.sendMessage(ChatColor.RED + "You don't have permissions!");
        }
        // Returning true in both branches means Bukkit never shows the command's usage message.
        return true;
    }

}
