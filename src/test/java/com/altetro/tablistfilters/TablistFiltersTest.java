/*
 * Runs the stub game main in a child JVM on the test classpath, working in a temporary directory.
 * It feeds chat commands on standard input, then checks the printed tab-list lines and the
 * tablist.json written under run/config. Each play call starts a new process in the same
 * directory, so config from an earlier call carries into later ones.
 */
package com.altetro.tablistfilters;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonParser;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import net.minecraft.client.main.Main;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TablistFiltersTest
{
	@TempDir
	File root;

	private String play(String chat, String... players) throws Exception
	{
		ProcessBuilder start = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), Main.class.getName());
		start.command().addAll(List.of(players));
		Process game = start.directory(root).start();
		game.getOutputStream().write(chat.getBytes());
		game.getOutputStream().close();
		String output = new String(game.getInputStream().readAllBytes());
		assertTrue(output.contains(" - Initializing TablistFiltersMod\n"), output);
		// Returns the output after its first line; the assertion above only requires the
		// initialization log line to appear somewhere.
		return output.substring(output.indexOf('\n') + 1);
	}

	private void assertConfig(String expected) throws Exception
	{
		// Compares parsed JSON trees, so key order and pretty-printing do not matter, and the
		// lenient parser accepts the unquoted expected text.
		assertEquals(JsonParser.parseString(expected), JsonParser.parseString(Files.readString(root.toPath().resolve("run/config/tablist.json"))));
	}

	@Test
	void addStoresColourCodesAndKeepsEarlierEntries() throws Exception
	{
		assertEquals("Error: Incomplete command: tablist add Bob\n", play("/tablist add Steve red\n/tablist add Alex purple\n/tablist add Bob\n"));
		assertConfig("{SteveData: {name: Steve, color: '§c'}, AlexData: {name: Alex, color: '§6'}}");
	}

	@Test
	void removeDropsOnlyTheNamedEntry() throws Exception
	{
		play("/tablist add Steve red\n/tablist add Alex blue\n/tablist remove Steve\n");
		assertEquals("", play("/tablist remove Nobody\n"));
		assertConfig("{AlexData: {name: Alex, color: '§9'}}");
	}

	@Test
	void deactivateShowsPlainNamesUntilReactivated() throws Exception
	{
		assertEquals("§cSteve\nSteve\n§cSteve\n", play("/tablist add Steve red\n/tablist deactivate true\n/tablist deactivate false\n", "Steve"));
	}

	@Test
	void tabListColoursListedPlayers() throws Exception
	{
		// Three names print after each of three lines: the blank line gives plain names, then each
		// add colours one more.
		assertEquals("Steve\nAlex\nBob\n§cSteve\nAlex\nBob\n§cSteve\n§6Alex\nBob\n", play("\n/tablist add Steve red\n/tablist add Alex gold\n", "Steve", "Alex", "Bob"));
	}
}
