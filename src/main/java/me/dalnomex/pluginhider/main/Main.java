/*
 * Plugin entry point that holds the state the listeners share and wires up the listeners and
 * commands on enable. Both listeners receive this instance, so they read its flag lists and prefix
 * live.
 */
package me.dalnomex.pluginhider.main;

import java.util.ArrayList;

import me.dalnomex.pluginhider.commands1.PluginHiderCommand1;
import me.dalnomex.pluginhider.commands1.PluginHiderEnglish;
import me.dalnomex.pluginhider.listener1.PlayerJoinListener;
import me.dalnomex.pluginhider.listener2.PlayerCommandPreprocessListener;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

	/**
	 * These flag lists start empty. The listeners treat a flag as on only when its list contains
	 * "ja".
	 */
	public ArrayList<String> aktiviert = new ArrayList<>();
	public ArrayList<String> english = new ArrayList<>();
	/**
	 * Prepended to every chat message the listeners send.
	 */
	public String prefix = "§f{§4Plugin§bHider§f} §r";
	
	  public void onEnable() {
		  Bukkit.getConsoleSender().sendMessage("[PluginHider] gestartet");
		registerEvents();
		registerCommands();
		
		
		}
	  
	  public void registerEvents() {
			
			Bukkit.getPluginManager().registerEvents(new PlayerCommandPreprocessListener(this), this);
			Bukkit.getPluginManager().registerEvents(new PlayerJoinListener(this), this);
		}
	  
	public void registerCommands() {
			
		    
			// Each command name must be declared in plugin.yml, otherwise getCommand returns null
			// and setExecutor throws.
			getCommand("+pluginhider").setExecutor(new PluginHiderCommand1(this));
			
			getCommand("+plh").setExecutor(new PluginHiderEnglish(this));
		}

}
