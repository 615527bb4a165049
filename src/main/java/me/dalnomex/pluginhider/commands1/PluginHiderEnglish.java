/*
 * Handles the settings command, which switches the plugin between German and English and turns
 * hiding on or off by adding "ja" to or removing it from the english and aktiviert flag lists held
 * by Main. The keywords accepted depend on the current language: German mode takes aktivieren and
 * deaktivieren, English mode takes enable and disable, and english and deutsch are matched in
 * both. Both language branches first require pluginhider.plh, then at least one argument, and only
 * args[0] is examined. PluginHiderCommand1 reads the changes made here on its next call.
 */
package me.dalnomex.pluginhider.commands1;

import me.dalnomex.pluginhider.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PluginHiderEnglish implements CommandExecutor{

	/**
	 * Shared Main whose flag lists this handler changes; the same lists decide what
	 * PluginHiderCommand1 shows.
	 */
	private Main plugin;

	public PluginHiderEnglish(Main main) {
		this.plugin = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		Player p = (Player) sender;
		// the plugin's flag lists hold "ja" while the flag is set
		if(!plugin.english.contains("ja")) {
			// Permission is checked before the argument count, so a player without pluginhider.plh
			// gets the access error even when no argument is given.
			if(!p.hasPermission("pluginhider.plh")) {
				p.sendMessage(plugin.prefix + "§4§lError§f: §cDu hast keinen Zugriff auf diesen Befehl§f.");
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			}else if(args.length == 0) {
				// An empty argument list gets the same message as an unrecognised argument.
				p.sendMessage(plugin.prefix + "§4§lError§f: §cDu nutzt zu viele Argumente§f!");
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			}else if(args[0].equalsIgnoreCase("english")) {
					if(plugin.english.contains("ja")) {
						p.sendMessage(plugin.prefix + "§4§lError§f: §cThis Plugin is already English§f.");
						p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
					}else {
						// Adding "ja" switches every later reply of both handlers to English, so
						// this confirmation is already written in English.
						plugin.english.add("ja");
						p.sendMessage(plugin.prefix + "§eThe PluginHider is now English§f.");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					}
			}else if(args[0].equalsIgnoreCase("deutsch")) {
				// German is already in effect in this branch, so deutsch only reports an error and
				// leaves both flags unchanged.
				p.sendMessage(plugin.prefix + "§4§lError§f: §cDieses Plugin ist schon Deutsch§f.");
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			}else if(args[0].equalsIgnoreCase("aktivieren")) {
				if(plugin.aktiviert.contains("ja")) {
					p.sendMessage(plugin.prefix + "§4§lError§f: §cDer PluginHider ist bereits aktiviert§f.");
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
				}else {
					// "ja" is added only when the contains check above finds it absent;
					// deaktivieren later takes it out again with remove.
					plugin.aktiviert.add("ja");
					p.sendMessage(plugin.prefix + "§eDer PluginHider ist nun aktiviert§f.");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				}
			}else if(args[0].equalsIgnoreCase("deaktivieren")) {
				if(!plugin.aktiviert.contains("ja")) {
					p.sendMessage(plugin.prefix + "§4§lError§f: §cDer PluginHider ist bereits deaktiviert§f.");
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
				}else {
					plugin.aktiviert.remove("ja");
					p.sendMessage(plugin.prefix + "§eDer PluginHider ist nun deaktiviert§f.");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				}
			}else {
				p.sendMessage(plugin.prefix + "§4§lError§f: §cDu nutzt zu viele Argumente§f!");
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			}
		}else if(plugin.english.contains("ja")) {
			if(!p.hasPermission("pluginhider.plh")) {
				p.sendMessage(plugin.prefix + "§4§lError§f: §cYou don't have Permissions for this Command§f.");
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			}else if(args.length == 0) {
				p.sendMessage(plugin.prefix + "§4§lError§f: §cYou are using too many Arguments§f!");
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			}else if(args[0].equalsIgnoreCase("english")) {
				if(plugin.english.contains("ja")) {
					p.sendMessage(plugin.prefix + "§4§lError§f: §cThis Plugin is already English§f.");
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
				}else {
					plugin.english.add("ja");
					p.sendMessage(plugin.prefix + "§eThe PluginHider is now English§f.");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				}
			}else if(args[0].equalsIgnoreCase("deutsch")) {
				// Unlike the enable and disable cases, this step has no already-German check: the
				// flag is removed and the confirmation is sent in German, the language now in
				// effect.
				plugin.english.remove("ja");
				p.sendMessage(plugin.prefix + "§eDer PluginHider ist nun Deutsch§f.");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			}else if(args[0].equalsIgnoreCase("enable")) {
				if(plugin.aktiviert.contains("ja")) {
					p.sendMessage(plugin.prefix + "§4§lError§f: §cThe PluginHider is already enabled§f.");
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
				}else {
					plugin.aktiviert.add("ja");
					p.sendMessage(plugin.prefix + "§eThe PluginHider is now enabled§f.");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				}
			}else if(args[0].equalsIgnoreCase("disable")) {
				if(!plugin.aktiviert.contains("ja")) {
					p.sendMessage(plugin.prefix + "§4§lError§f: §cThe PluginHider is already disabled§f.");
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
				}else {
					plugin.aktiviert.remove("ja");
					p.sendMessage(plugin.prefix + "§eThe PluginHider is now disabled§f.");
					p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
				}
			}else {
				// For example, in English mode an argument of "aktivieren" lands here and changes
				// neither flag.
				p.sendMessage(plugin.prefix + "§4§lError§f: §cYou are using too many Arguments§f!");
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			}
		}
		// True on every path, so Bukkit never adds its usage message.
		return true;
	}

}
