/*
 * Intercepts player commands before they run and blocks plugin-list, version and help commands for
 * players lacking "pluginhider.seeplugins". Blocked players get an error message and the event is
 * cancelled.
 */
package me.dalnomex.pluginhider.listener2;

import me.dalnomex.pluginhider.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;

public class PlayerCommandPreprocessListener implements Listener
{
  private Main plugin;

  public PlayerCommandPreprocessListener(Main main)
  {
    this.plugin = main;
  }
  @EventHandler
  public void onPCommand(PlayerCommandPreprocessEvent e) {
    // Lowercasing makes the match case-insensitive, so "/PL" or "/Plugins" is caught like "/pl".
    String cmd = e.getMessage().toLowerCase();
    Player p = e.getPlayer();

    // Both branches run the same prefix test and permission check, so the result is the same
    // whether or not aktiviert contains "ja".
    if (this.plugin.aktiviert.contains("ja"))
    {
      // These are prefix matches, so "/pl" already covers "/plugins" and any other command that
      // begins with those letters.
      if ((cmd.startsWith("/pl")) || (cmd.startsWith("/plugins")) || (cmd.startsWith("/bukkit:pl")) || (cmd.startsWith("/bukkit:plugins")) ||
        (cmd.startsWith("/ver")) || (cmd.startsWith("/bukkit:ver")) || (cmd.startsWith("/help")) || (cmd.startsWith("/?")) || (cmd.startsWith("/bukkit:help")) || (cmd.startsWith("/bukkit:?")))
      {
        if (!p.hasPermission("pluginhider.seeplugins")) {
          p.sendMessage(this.plugin.prefix + "§4§lError§f: §cYou don't have Permission to see the Plugins§f.");
          // Cancelling stops the server from running the command. Players with the permission fall
          // through untouched.
          e.setCancelled(true);
        }
      }
    }
    else if ((cmd.startsWith("/pl")) || (cmd.startsWith("/plugins")) || (cmd.startsWith("/bukkit:pl")) || (cmd.startsWith("/bukkit:plugins")) ||
      (cmd.startsWith("/ver")) || (cmd.startsWith("/bukkit:ver")) || (cmd.startsWith("/help")) || (cmd.startsWith("/?")) || (cmd.startsWith("/bukkit:help")) || (cmd.startsWith("/bukkit:?")))
    {
      if (!p.hasPermission("pluginhider.seeplugins")) {
        p.sendMessage(this.plugin.prefix + "§4§lError§f: §cYou don't have Permission to see the Plugins§f.");
        e.setCancelled(true);
      }
    }
  }
}
