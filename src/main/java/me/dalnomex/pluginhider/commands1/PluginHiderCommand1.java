/*
 * Answers the plugin's help command: with no arguments it shows whether hiding is activated and
 * the plugin version, and with one recognised word it lists the subcommands. The language of every
 * reply, and the word it accepts ("befehle" in German, "commands" in English), depend on whether
 * Main's english flag list holds "ja". The activated status is read from the aktiviert list in the
 * same way. This handler only reads those lists; PluginHiderEnglish changes them, so the output
 * follows whatever that handler last set.
 */
package me.dalnomex.pluginhider.commands1;

import me.dalnomex.pluginhider.main.Main;

import org.bukkit.Sound;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class PluginHiderCommand1 implements CommandExecutor{

	/**
	 * Main instance supplied by the constructor; its english and aktiviert flags, its prefix and
	 * its plugin description are read on every call.
	 */
	private Main plugin;

	public PluginHiderCommand1(Main main) {
		this.plugin = main;
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// The sender is used as a Player throughout, both for sendMessage and for playing sounds
		// at its location.
		Player p = (Player) sender;
		// the plugin's flag lists hold "ja" while the flag is set
		if(!plugin.english.contains("ja")) {
			// Only this no-argument view checks pluginhider.help; the subcommand listing below is
			// sent without a permission check.
			if(args.length == 0) {
				if(p.hasPermission("pluginhider.help")) {
					// Both branches print the same frame and differ only in the status word, which
					// is coloured §2 (dark green) when activated and §4 (dark red) when not.
					if(plugin.aktiviert.contains("ja")) {
						p.sendMessage("§6===============[ §e§lPluginHider Help §6]===============");
						p.sendMessage("§bPluginHider§f: §2§lAktiviert§f.");
						p.sendMessage("§bVersion§f: §e" + plugin.getDescription().getVersion() + "§f.");
						p.sendMessage("§bBefehle§f: §8/+pluginhider befehle§f.");
						p.sendMessage("§6===============[ §e§lPluginHider Help §6]===============");
						// LEVEL_UP at volume 1 and pitch 1 marks success, and CHICKEN_EGG_POP
						// marks an error, in every reply of this handler.
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					}else {
						p.sendMessage("§6===============[ §e§lPluginHider Help §6]===============");
						p.sendMessage("§bPluginHider§f: §4§lDeaktiviert§f.");
						p.sendMessage("§bVersion§f: §e" + plugin.getDescription().getVersion() + "§f.");
						p.sendMessage("§bBefehle§f: §8/+pluginhider befehle§f.");
						p.sendMessage("§6===============[ §e§lPluginHider Help §6]===============");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					}
				}else {
					p.sendMessage(plugin.prefix + "§4§lError§f: §cDu hast keinen Zugriff auf diesen Befehl§f.");
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
				}
			}else if(args[0].equalsIgnoreCase("befehle")) {
				p.sendMessage("§6===============[ §e§lPluginHider Befehle §6]===============");
				p.sendMessage("§8/+pluginhider §f- §cInformationen über das Plugin§f.");
				p.sendMessage("§8/+pluginhider befehle §f- §cListe alles Befehle§f.");
				p.sendMessage("§8/+plh aktivieren §f- §cAktiviert den PluginHider§f.");
				p.sendMessage("§8/+plh deaktivieren §f- §cDeaktiviert den PluginHider§f.");
				p.sendMessage("§8/+plh english §f- §cÜbersetzt den PluginHider auf Englisch§f.");
				p.sendMessage("§8/+plh deutsch §f- §cÜbersetzt den PluginHider auf Deutsch§f.");
				p.sendMessage("§6===============[ §e§lPluginHider Befehle §6]===============");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			}else {
				// Any first argument other than befehle ends here, however many arguments were
				// given.
				p.sendMessage(plugin.prefix + "§4§lError§f: §cDu nutzt zu viele Argumente§f!");
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			}
		}else {
			// English counterpart of the branch above; only the message text and the keyword
			// "commands" differ.
			if(args.length == 0) {
				if(p.hasPermission("pluginhider.help")) {
					if(plugin.aktiviert.contains("ja")) {
						p.sendMessage("§6===============[ §e§lPluginHider Help §6]===============");
						p.sendMessage("§bPluginHider§f: §2§lActivated§f.");
						p.sendMessage("§bVersion§f: §e" + plugin.getDescription().getVersion() + "§f.");
						p.sendMessage("§bCommands§f: §8/+pluginhider commands§f.");
						p.sendMessage("§6===============[ §e§lPluginHider Help §6]===============");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					}else {
						p.sendMessage("§6===============[ §e§lPluginHider Help §6]===============");
						p.sendMessage("§bPluginHider§f: §4§lDeactivated§f.");
						p.sendMessage("§bVersion§f: §e" + plugin.getDescription().getVersion() + "§f.");
						p.sendMessage("§bCommands§f: §8/+pluginhider commands§f.");
						p.sendMessage("§6===============[ §e§lPluginHider Help §6]===============");
						p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
					}
				}else {
					p.sendMessage(plugin.prefix + "§4§lError§f: §cYou don't have Permissions for this Command§f.");
					p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
				}
			}else if(args[0].equalsIgnoreCase("commands")) {
				p.sendMessage("§6===============[ §e§lPluginHider CMD's §6]===============");
				p.sendMessage("§8/+pluginhider §f- §cInformations about the Plugin§f.");
				p.sendMessage("§8/+pluginhider commands §f- §cList of all Commands§f.");
				p.sendMessage("§8/+plh enable §f- §cEnables the PluginHider§f.");
				p.sendMessage("§8/+plh disable §f- §cDisables the PluginHider§f.");
				p.sendMessage("§8/+plh english §f- §cTranslates the PluginHider to English§f.");
				p.sendMessage("§8/+plh deutsch §f- §cTranslates the PluginHider to German§f.");
				p.sendMessage("§6===============[ §e§lPluginHider CMD's §6]===============");
				p.playSound(p.getLocation(), Sound.LEVEL_UP, 1, 1);
			}else {
				p.sendMessage(plugin.prefix + "§4§lError§f: §cYou are using too many Arguments§f!");
				p.playSound(p.getLocation(), Sound.CHICKEN_EGG_POP, 1, 1);
			}
		}
		// Returning true on every path keeps Bukkit from also sending the command's usage text.
		return true;
	}

}
