/*
 * Loads the plugin into a stubbed server, feeds it console lines and checks the listing of each
 * dragon's world, coordinates and rider; state carries across run calls, and JUnit gives each test
 * a fresh server.
 */
package de.Fentezo.RideThaDragon;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.junit.Test;

public class RideThaDragonTest {
	static final String STEVE = "Steve ridethadragon", ALEX = "Alex ridethadragon", GUEST = "Guest ridethadragon",
			STEVE_AT = "world 12.0 50.0 0.0 Steve\n", ALEX_AT = "world_nether 0.0 10.0 12.0 Alex\n";
	final Server server = new Server();

	public RideThaDragonTest() throws Exception {
		server.load();
	}

	String run(String... lines) {
		for(String line : lines)
			server.console(line);
		return server.toString();
	}

	@Test
	public void ride() {
		assertEquals(STEVE_AT, run(STEVE, GUEST));
		assertEquals(STEVE_AT, run(GUEST + " killall"));
		assertEquals("", run(STEVE));
	}

	@Test
	public void killallAndStop() {
		assertEquals("", run(STEVE, ALEX, ALEX + " killall"));
		assertEquals(ALEX_AT, run(ALEX));
		assertEquals("", run("stop"));
	}

	@Test
	public void quitAndKick() {
		assertEquals(ALEX_AT, run(STEVE, ALEX, "quit Steve"));
		assertEquals("", run("kick Alex"));
	}

	@Test
	public void dragonControl() {
		String lifted = "world 9.0 70.0 0.0 Steve\n";
		// One tick moves Steve's dragon to x 9, y 70 and leaves Alex's in place; two more ticks
		// leave Steve's there and bring Alex's to y 32, z 21.
		assertEquals(lifted + ALEX_AT, run(STEVE, ALEX, "tick"));
		assertEquals(lifted + "world_nether 0.0 32.0 21.0 Alex\n", run("tick", "tick"));
	}
}
