/*
 * Runs the plugin end to end: each test feeds scripted "player command" lines to StandIn.run and
 * captures everything printed to standard output. It then matches that text against the plugin's
 * messages and against the lines the org.bukkit classes print for side effects such as teleports,
 * balances and broadcasts. The tests that change World.ground or metrics.properties put them back
 * in finally blocks.
 */
package me.norvetra.yplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.bukkit.World;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import standin.StandIn;

public class MainTest {
	/**
	 * Captures one run in a UTF-8 buffer and restores System.out in finally, so a failing run
	 * leaves no later output captured. The tests read "Steve=100" and "Alex=0" as starting
	 * balances: /buysun leaves Steve 90.0, and Alex can afford nothing.
	 */
	private static String run(boolean vault, String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		PrintStream console = System.out;
		System.setOut(new PrintStream(out, true, "UTF-8"));
		try {
			StandIn.run(new File("classes"), vault, new BufferedReader(new StringReader(String.join("\n", lines))), "Steve=100", "Alex=0");
		} finally {
			System.setOut(console);
		}
		return out.toString("UTF-8");
	}

	/**
	 * Counts non-overlapping matches, because each find resumes after the previous match ends.
	 */
	private static int count(String regex, String out) {
		Matcher matcher = Pattern.compile(regex).matcher(out);
		int found = 0;
		while (matcher.find()) {
			found++;
		}
		return found;
	}

	@Test
	public void enableLoadsAndWritesTheDefaultConfig() throws Exception {
		File config = new File("plugins/YPlugin/config.yml");
		// Deleting first makes the plugin write the defaults afresh; when there is no file, delete
		// only returns false.
		config.delete();
		assertTrue(run(true).contains("INFO: -----------------------Loaded"));
		// The two leading spaces mean servername sits in a nested section, as block-style YAML
		// writes it.
		assertTrue(new String(Files.readAllBytes(config.toPath()), "UTF-8").contains("  servername: ExampleCraft\n"));
	}

	@Test
	public void withoutVaultThePluginIsDisabled() throws Exception {
		String out = run(false, "Steve /vote");
		// The disable message is followed directly by Unknown command, so without Vault /vote is
		// never handled.
		assertTrue(out.contains("SEVERE: [YPlugin] - Disabled due to no Vault dependency found!\nUnknown command: Steve /vote"));
	}

	@Test
	public void spawnEggRecipes() throws Exception {
		String out = run(true);
		// Group 1 forces all eight ring slots to use one key, and group 2 captures the centre key,
		// which must map to BEACON; exactly 25 egg recipes have that shape.
		assertEquals(25, count("MONSTER_EGG x1 data \\d+ .* from \\[(.)\\1\\1, \\1(.)\\1, \\1\\1\\1\\] \\{.*\\2=BEACON", out));
		// This recipe's bottom row uses a different key from its ring, so the pattern above does
		// not count it.
		assertTrue(out.contains("MONSTER_EGG x1 data 57 {} name=null lore=null from [***, *B*, sss] {*=ROTTEN_FLESH, B=BEACON, s=PORK}"));
	}

	@Test
	public void godSwordRecipe() throws Exception {
		// Ingredients print in TreeMap key order, $ (36) < * (42) < / (47) < h (104), and
		// enchantments print in enum order.
		assertTrue(run(true).contains("DIAMOND_SWORD x1 data 0 {DAMAGE_ALL=5, FIRE_ASPECT=2, KNOCKBACK=2, DURABILITY=3} name=§lExampleCraft's God Sword"
				+ " lore=[§k----------------------------, ExampleCraft's God Sword #RekT, §k----------------------------]"
				+ " from [hhh, /*/, $$$] {$=BEACON, *=DIAMOND_SWORD, /=DIAMOND_BLOCK, h=EMERALD}"));
	}

	@Test
	public void deathsAreCountedPerPlayerAndResetApart() throws Exception {
		// Pairs the name in the [name] prefix with the count on the following line. Trace: Steve
		// 0; Alex dies twice and Steve once, giving Steve 1 and Alex 2; Alex resets; Steve dies
		// again, giving 2; Alex is back to 0. Resetting Alex leaves Steve's count alone.
		Matcher died = Pattern.compile("\\[(\\w+)\\] .*\n.*died (\\d+) times").matcher(run(true, "Steve /death", "Alex dies", "Alex dies", "Steve dies",
				"Steve /death", "Alex /death", "Alex /deathreset", "Steve dies", "Steve /death", "Alex /death"));
		String counts = "";
		while (died.find()) {
			counts += died.group(1) + "=" + died.group(2) + " ";
		}
		assertEquals("Steve=0 Steve=1 Alex=2 Steve=2 Alex=0 ", counts);
	}

	@Test
	public void voteLinks() throws Exception {
		assertTrue(run(true, "Steve /vote").contains("vote for ExampleCraft§3 At\n§avote1.example.org\nvote2.example.org\nvote3.example.org\n"
				+ "vote4.example.org\nvote5.example.org\nvote6.example.org\n§aThanks for voting!"));
	}

	@Test
	public void staffList() throws Exception {
		assertTrue(run(true, "Steve /staff").contains("STAFF----------\n§cAnn§3 <---> §cBob\n§9Cid§3 <---> §9Dee\n§9Eve§3 <---> §aFay\n"
				+ "§aGus§3 <---> §aHal\n§aIvy§3 <---> §aJon\n"));
	}

	@Test
	public void websiteAndTeamspeak() throws Exception {
		String out = run(true, "Steve /website", "Steve /teamspeak", "Steve /ts");
		// The alternation accepts either broadcast, so 3 means /website, /teamspeak and /ts each
		// broadcast once.
		assertEquals(3, count("Showing\n\\[broadcast\\] §3\\[(WEBSITE\\]§4   §lwww|Teamspeak\\]§4 §lts)\\.example\\.org", out));
	}

	@Test
	public void location() throws Exception {
		assertTrue(run(true, "Steve /location").contains("§3Your Location §nX: 0 Y: 63 Z: 0\n"));
	}

	@Test
	public void fakeJoin() throws Exception {
		assertTrue(run(true, "Steve /fakejoin Bob").contains("[broadcast] §eBob joined the game.\n"));
	}

	@Test
	public void broadcastNeedsWords() throws Exception {
		String out = run(true, "Steve /ybroadcast hello all", "Steve /ybroadcast");
		// The empty /ybroadcast only prompts the sender and broadcasts nothing.
		assertTrue(out.contains("[YPlugin]§4-------------------------\n§f§lhello all \n§n§4---"));
		assertTrue(out.contains("-\nPlease Broadcast Something...\n"));
	}

	@Test
	public void lsd() throws Exception {
		assertEquals(3, count("Steve potion effect (CONFUSION|NIGHT_VISION|SPEED) ", run(true, "Steve /lsd")));
	}

	@Test
	public void rocket() throws Exception {
		// The player's velocity is set to (0, 7, 0), then a zero-power explosion goes off at (0,
		// 64, 0).
		assertTrue(run(true, "Steve /rocket").contains("* Steve velocity (0.0, 7.0, 0.0)\n* world explosion at (0.0, 64.0, 0.0) power 0.0\n"));
	}

	@Test
	public void clearChat() throws Exception {
		assertTrue(run(true, "Steve /yclear").contains("[Steve] \n \n \n \n \n \n \n \n \n \n \n[Steve]      "));
	}

	/**
	 * The timeout makes the test fail rather than hang if the search for land never ends.
	 */
	@Test(timeout = 10000)
	public void randomTeleportLandsOnTheGround() throws Exception {
		// 64.0 is World.GROUND, the lowest air block, because everything below it is grass.
		Matcher teleported = Pattern.compile("Steve teleported to \\((\\d+)\\.0, 64\\.0, (\\d+)\\.0\\)").matcher(run(true, "Steve /randomloc"));
		assertTrue(teleported.find());
		for (int i = 1; i <= 2; i++) {
			int coordinate = Integer.parseInt(teleported.group(i));
			assertTrue(coordinate >= 1 && coordinate <= 200);
		}
		// With ground at Integer.MIN_VALUE every block is air, so no land exists; ground is
		// static, so finally restores it for the other tests.
		World.ground = Integer.MIN_VALUE;
		try {
			String out = run(true, "Steve /randomloc");
			assertTrue(out.contains("-\n§cNo Land Found Here, Try Again\n"));
			assertFalse(out.contains("teleported"));
		} finally {
			World.ground = World.GROUND;
		}
	}

	@Test
	public void buySun() throws Exception {
		assertTrue(run(true, "Steve /buysun").contains("* Steve balance 90.0\n* world thundering false\n* world storm false\n* world weather duration 1000000\n"));
	}

	@Test
	public void buyDay() throws Exception {
		assertTrue(run(true, "Steve /buyday").contains("* Steve balance 90.0\n* world time 0\n"));
	}

	@Test
	public void buyHeadNeedsAName() throws Exception {
		String out = run(true, "Steve /buyhead Bob", "Steve /buyhead");
		// Starting from 100, a balance of 80.0 means the head costs 20; data 3 is PLAYER, the
		// fourth SkullType.
		assertTrue(out.contains("* Steve balance 80.0\n* Steve item added SKULL_ITEM x1 data 3 {} name=§l§3Bob's Head lore=null owner=Bob\n"));
		assertTrue(out.contains("-\nPlease Add A Name!\n"));
	}

	@Test
	public void tooPoorBuysNothing() throws Exception {
		String out = run(true, "Alex /buysun", "Alex /buyday", "Alex /buyhead Bob");
		assertEquals(3, count("You Cannot Afford That", out));
		// No "* " line appears at all, so no withdrawal and no world or inventory change happened.
		assertFalse(out.contains("* "));
	}

	@Test
	public void powFiresOnlyAtTheSender() throws Exception {
		String out = run(true, "Steve /pow", "Alex /pow Steve");
		assertTrue(out.contains("-\nYour Cant Pow Others..\n"));
		assertTrue(out.contains("* world spawned Firework at (0.0, 64.0, 0.0)\n* firework meta effects=[BALL LIME/RED flicker trail, "));
		// Because . does not match a newline, five flicker-trail effects and power 2 must all sit
		// on one meta line.
		assertEquals(1, count("(flicker trail.*){5}power=2", out));
	}

	private static List<String> submissions(String optOut) throws Exception {
		// A thread-safe list, because the server's handler thread adds to it while the test thread
		// reads it.
		List<String> bodies = new CopyOnWriteArrayList<String>();
		// Port 0 lets the system pick a free port, which is read back below to build the url.
		HttpServer stats = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
		stats.createContext("/", exchange -> {
			// The \A delimiter makes next() return the whole body as one token; the reply is 200
			// with no body (-1).
			bodies.add(new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
			exchange.sendResponseHeaders(200, -1);
		});
		stats.start();
		File settings = new File("plugins/metrics.properties");
		settings.getParentFile().mkdirs();
		try {
			Files.write(settings.toPath(), ("opt-out=" + optOut + "\nguid=test\nurl=http://localhost:" + stats.getAddress().getPort() + "/\n").getBytes("UTF-8"));
			run(true);
		} finally {
			stats.stop(0);
			settings.delete();
		}
		return bodies;
	}

	@Test
	public void metricsSubmitsTheUsageUnlessOptedOut() throws Exception {
		// players=2 counts Steve and Alex; with opt-out true, no request arrives.
		assertEquals("[guid=test&plugin=YPlugin&version=1.0&server=stand-in&players=2]", submissions("false").toString());
		assertTrue(submissions("true").isEmpty());
	}
}
