// Stand-in for the game's main class: Fabric Loader's start, then chat lines, each followed by the tab list.
package net.minecraft.client.main;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;
import com.mojang.brigadier.CommandDispatcher;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_355;
import net.minecraft.class_640;
import net.minecraft.class_7157;
import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.core.config.Configurator;
import org.spongepowered.asm.mixin.Mixins;

public class Main
{
	/**
	 * Unlike the game's Main, which parses launch options and opens the client, this takes player
	 * names as arguments, replays stdin lines as commands and prints each name's tab-list text
	 * after every line.
	 */
	public static void main(String[] args) throws Exception
	{
		Configurator.setRootLevel(Level.INFO);
		JsonObject mod = new Gson().fromJson(new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json")), JsonObject.class);
		for (JsonElement config : mod.getAsJsonArray("mixins"))
			Mixins.addConfiguration(config.getAsString());
		for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client"))
			((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance()).onInitializeClient();

		CommandDispatcher<FabricClientCommandSource> dispatcher = new CommandDispatcher<>();
		for (ClientCommandRegistrationCallback callback : ClientCommandRegistrationCallback.EVENT.listeners)
			callback.register(dispatcher, new class_7157());

		class_355 tabList = new class_355();
		BufferedReader chat = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = chat.readLine()) != null;)
		{
			try
			{
				if (line.startsWith("/"))
					dispatcher.execute(line.substring(1), null);
			}
			catch (RuntimeException e)
			{
				System.out.println("Error: " + e.getMessage());
			}
			for (String name : args)
				System.out.println(tabList.getNameForDisplay(new class_640(new GameProfile(name))));
		}
	}
}
