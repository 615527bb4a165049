/*
 * On every player join, sends each online player a two-line load notice and a level-up sound. The
 * language is chosen per recipient inside the loop: English text when the plugin's english list
 * contains "ja", German otherwise.
 */
package me.dalnomex.pluginhider.listener1;

import me.dalnomex.pluginhider.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class PlayerJoinListener implements Listener
{
  private Main plugin;

  public PlayerJoinListener(Main main)
  {
    this.plugin = main;
  }

  @EventHandler
  public void onJoin(PlayerJoinEvent e)
  {
    Player p = e.getPlayer();
    // Each recipient also gets the sound, which is played at the joining player's location rather
    // than their own.
    for (Player player : Bukkit.getOnlinePlayers())
      if (!this.plugin.english.contains("ja"))
      {
        player.sendMessage(this.plugin.prefix + "§ePluginHider lädt..");
        player.sendMessage(this.plugin.prefix + "§ePluginHider by ExampleDev§f!");

        player.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      }
      else {
        player.sendMessage(this.plugin.prefix + "§ePluginHider load..");
        player.sendMessage(this.plugin.prefix + "§ePluginHider by ExampleDev§f!");

        player.playSound(p.getLocation(), Sound.LEVEL_UP, 1.0F, 1.0F);
      }
  }
}
