package de.Fentezo.RideThaDragon;

import static org.junit.Assert.assertEquals;

import org.bukkit.Server;
import org.junit.Test;

public class RideThaDragonTest {
	static final String STEVE = "Steve ridethadragon", ALEX = "Alex ridethadragon", ALEX_AT = "world_nether 0.0 10.0 12.0 Alex\n";
	final Server server = new Server();

	public RideThaDragonTest() throws ReflectiveOperationException {
		server.load();
	}

	String run(String... lines) {
		for(String line : lines)
			server.console(line);
		return server.toString();
	}

	@Test
	public void ride() {
		assertEquals("world 12.0 50.0 0.0 Steve\n", run(STEVE, "Guest ridethadragon", "Guest ridethadragon killall"));
		assertEquals("", run(STEVE));
	}

	@Test
	public void killall() {
		assertEquals("", run(STEVE, ALEX, ALEX + " killall"));
		assertEquals(ALEX_AT, run(ALEX));
	}

	@Test
	public void quitKickAndStop() {
		assertEquals(ALEX_AT, run(STEVE, ALEX, "quit Steve"));
		assertEquals("", run("kick Alex"));
		assertEquals("", run(STEVE, "stop"));
	}

	@Test
	public void dragonControl() {
		assertEquals("world 9.0 70.0 0.0 Steve\n" + ALEX_AT, run(STEVE, ALEX, "tick"));
		assertEquals("world 9.0 70.0 0.0 Steve\nworld_nether 0.0 32.0 21.0 Alex\n", run("tick", "tick"));
	}
}
