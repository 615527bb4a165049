/*
 * Tests the plug-in end to end by loading it from the test class path into an in-memory server and
 * feeding that server typed lines as players. Before each test, Admin joins with the help and plh
 * permissions and Guest joins with none. Each test compares the exact lines the server recorded
 * for those inputs. Language and hider state live in the plug-in, so a switch by Admin changes
 * what every later sender sees.
 */
package me.dalnomex.pluginhider;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import me.dalnomex.pluginhider.main.Main;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.StandInServer;

/**
 * Starts the plug-in as the stand-in server loads it, then players join and type commands; each
 * test reads what they received.
 */
class PluginHiderTest {

	private static final String NO_ACCESS = "§cDu hast keinen Zugriff auf diesen Befehl§f.";
	/**
	 * Null output means lines are only kept in server.output, not printed.
	 */
	private final StandInServer server = new StandInServer(null);
	private Main plugin;

	@BeforeEach
	void start() throws Exception {
		plugin = (Main) server.load(getClass().getClassLoader());
		// Joining fires the join event, so these greetings land in output before any test body
		// runs.
		run("join Admin pluginhider.help pluginhider.plh", "join Guest");
	}

	/** What the server printed while it took these lines. */
	private List<String> run(String... lines) throws Exception {
		// Everything recorded before this index belongs to earlier calls and is left out.
		int from = server.output.size();
		for(String line : lines) {
			server.handle(line);
		}
		// subList is only a view of output, and later handle calls add to output; copying keeps
		// the result usable after those calls.
		return new ArrayList<>(server.output.subList(from, server.output.size()));
	}

	private List<String> reply(String who, String text, String sound) {
		// Successful replies are a prefixed message followed by a sound played at the receiver's
		// own position.
		return Arrays.asList("[" + who + "] " + plugin.prefix + text, "[" + who + "] sound " + sound + " at " + who + "'s position");
	}

	private List<String> error(String who, String text) {
		return reply(who, "§4§lError§f: " + text, "CHICKEN_EGG_POP");
	}

	@Test
	void startEnablesThePluginAndBothCommands() throws Exception {
		// Index 0 is the start message because load runs before the joins in start.
		assertEquals("[console] [PluginHider] gestartet", server.output.get(0));
		assertEquals(error("Guest", NO_ACCESS), run("Guest /+pluginhider"));
		assertEquals(error("Guest", NO_ACCESS), run("Guest /+plh"));
	}

	@Test
	void helpOverviewShowsStatusAndVersion() throws Exception {
		List<String> help = run("Admin /+pluginhider");
		// Index 0 is the header; 1 is status, 2 is version and 5 is the closing sound.
		assertEquals("[Admin] §bPluginHider§f: §4§lDeaktiviert§f.", help.get(1));
		assertEquals("[Admin] §bVersion§f: §e1.0§f.", help.get(2));
		assertEquals("[Admin] sound LEVEL_UP at Admin's position", help.get(5));
		run("Admin /+plh aktivieren");
		assertEquals("[Admin] §bPluginHider§f: §2§lAktiviert§f.", run("Admin /+pluginhider").get(1));
		run("Admin /+plh english");
		assertEquals("[Admin] §bPluginHider§f: §2§lActivated§f.", run("Admin /+pluginhider").get(1));
		run("Admin /+plh disable");
		assertEquals("[Admin] §bPluginHider§f: §4§lDeactivated§f.", run("Admin /+pluginhider").get(1));
		// The Guest now gets the refusal in English, so the language is one shared setting for all
		// senders.
		assertEquals(error("Guest", "§cYou don't have Permissions for this Command§f."), run("Guest /+pluginhider"));
	}

	@Test
	void commandListInEachLanguage() throws Exception {
		List<String> list = run("Guest /+pluginhider befehle");
		assertEquals("[Guest] §6===============[ §e§lPluginHider Befehle §6]===============", list.get(0));
		assertEquals("[Guest] sound LEVEL_UP at Guest's position", list.get(8));
		// In German mode only the German subcommand word is accepted; the English word counts as
		// too many arguments.
		assertEquals(error("Guest", "§cDu nutzt zu viele Argumente§f!"), run("Guest /+pluginhider commands"));
		run("Admin /+plh english");
		assertEquals("[Guest] §6===============[ §e§lPluginHider CMD's §6]===============", run("Guest /+pluginhider commands").get(0));
		assertEquals(error("Guest", "§cYou are using too many Arguments§f!"), run("Guest /+pluginhider befehle"));
	}

	@Test
	void languageSwitchesAndRefusesTheOneSet() throws Exception {
		assertEquals(reply("Admin", "§eThe PluginHider is now English§f.", "LEVEL_UP"), run("Admin /+plh english"));
		assertEquals(error("Admin", "§cThis Plugin is already English§f."), run("Admin /+plh english"));
		assertEquals(reply("Admin", "§eDer PluginHider ist nun Deutsch§f.", "LEVEL_UP"), run("Admin /+plh deutsch"));
		assertEquals(error("Admin", "§cDieses Plugin ist schon Deutsch§f."), run("Admin /+plh deutsch"));
	}

	@Test
	void hiderSwitchesAndRefusesTheStateSet() throws Exception {
		assertEquals(reply("Admin", "§eDer PluginHider ist nun aktiviert§f.", "LEVEL_UP"), run("Admin /+plh aktivieren"));
		assertEquals(error("Admin", "§cDer PluginHider ist bereits aktiviert§f."), run("Admin /+plh aktivieren"));
		assertEquals(reply("Admin", "§eDer PluginHider ist nun deaktiviert§f.", "LEVEL_UP"), run("Admin /+plh deaktivieren"));
		assertEquals(error("Admin", "§cDer PluginHider ist bereits deaktiviert§f."), run("Admin /+plh deaktivieren"));
		run("Admin /+plh english");
		assertEquals(reply("Admin", "§eThe PluginHider is now enabled§f.", "LEVEL_UP"), run("Admin /+plh enable"));
		assertEquals(error("Admin", "§cThe PluginHider is already enabled§f."), run("Admin /+plh enable"));
		assertEquals(reply("Admin", "§eThe PluginHider is now disabled§f.", "LEVEL_UP"), run("Admin /+plh disable"));
		assertEquals(error("Admin", "§cThe PluginHider is already disabled§f."), run("Admin /+plh disable"));
	}

	@Test
	void hiderCommandErrors() throws Exception {
		// No argument and a word from the other language both give the too-many-arguments error.
		assertEquals(error("Admin", "§cDu nutzt zu viele Argumente§f!"), run("Admin /+plh"));
		assertEquals(error("Admin", "§cDu nutzt zu viele Argumente§f!"), run("Admin /+plh enable"));
		assertEquals(error("Guest", NO_ACCESS), run("Guest /+plh english"));
		run("Admin /+plh english");
		assertEquals(error("Admin", "§cYou are using too many Arguments§f!"), run("Admin /+plh"));
		assertEquals(error("Admin", "§cYou are using too many Arguments§f!"), run("Admin /+plh aktivieren"));
		assertEquals(error("Guest", "§cYou don't have Permissions for this Command§f."), run("Guest /+plh deutsch"));
		// The failed commands before this line left the hider off.
		assertEquals(error("Admin", "§cThe PluginHider is already disabled§f."), run("Admin /+plh disable"));
	}

	@Test
	void joinGreetsEveryOnlinePlayer() throws Exception {
		List<String> greeting = new ArrayList<>();
		// The server keeps players in join order, so the greeting reaches Admin, Guest and Carol
		// in that order.
		for(String who : new String[] {"Admin", "Guest", "Carol"}) {
			greeting.add("[" + who + "] " + plugin.prefix + "§ePluginHider lädt..");
			greeting.add("[" + who + "] " + plugin.prefix + "§ePluginHider by ExampleDev§f!");
			// Each receiver hears the sound at the joining player's position, not their own.
			greeting.add("[" + who + "] sound LEVEL_UP at Carol's position");
		}
		assertEquals(greeting, run("join Carol"));
		run("Admin /+plh english");
		assertEquals("[Admin] " + plugin.prefix + "§ePluginHider load..", run("join Dave").get(0));
	}

	@Test
	void hidingCancelsPluginCommandsForPlayersWithoutSeeplugins() throws Exception {
		run("join Seer pluginhider.seeplugins");
		// off, then on: both hide alike
		for(String hider : new String[] {"deaktivieren", "aktivieren"}) {
			run("Admin /+plh " + hider);
			// Upper case and the namespaced form are also caught.
			for(String command : new String[] {"/pl", "/PLUGINS", "/version", "/help", "/?", "/bukkit:plugins"}) {
				// A blocked command gets one error line and no sound, unlike reply and error.
				assertEquals(Collections.singletonList("[Guest] " + plugin.prefix + "§4§lError§f: §cYou don't have Permission to see the Plugins§f."), run("Guest " + command));
				// The event is not cancelled for Seer, and the server knows none of these
				// commands, so it answers Unknown command.
				assertEquals(Collections.singletonList("[Seer] Unknown command: " + command), run("Seer " + command));
			}
		}
		// Hiding leaves the plug-in's own command alone; the Guest still reaches it and gets the
		// permission refusal.
		assertEquals(error("Guest", NO_ACCESS), run("Guest /+plh"));
	}

}
