/*
 * Deletes one player's entry from the tablist.json config. It reads the whole file into a Gson
 * JsonObject, removes the member named by the command's "name" argument plus "Data", and writes
 * the object back pretty-printed over the file.
 */
package com.altetro.tablistfilters.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.altetro.tablistfilters.TablistFiltersMod;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import net.minecraft.class_2168;
import net.minecraft.class_310;

public class RemoveJsonByNameProcedure
{
	public static void execute(Map<String, Object> dependencies)
	{
		if (dependencies.get("arguments") == null)
		{
			if (!dependencies.containsKey("arguments"))
				TablistFiltersMod.LOGGER.warn("Failed to load dependency arguments for procedure RemoveJsonByName!");
			return;
		}

		CommandContext<class_2168> arguments = (CommandContext<class_2168>) dependencies.get("arguments");
		// Resolves to the client run directory's config/tablist.json; when that file does not
		// exist the command does nothing.
		File file = new File(class_310.method_1551().field_1697 + "/config", File.separator + "tablist.json");

		if (file.exists())
		{
			try
			{
				FileReader fileReader = new FileReader(file);
				JsonObject mainObj = new Gson().fromJson(fileReader, JsonObject.class);
				fileReader.close();

				// For example, name Steve removes key SteveData; a name with no entry leaves the
				// object unchanged, and the file is still rewritten.
				mainObj.remove(StringArgumentType.getString(arguments, "name") + "Data");

				FileWriter fileWriter = new FileWriter(file);
				fileWriter.write(new GsonBuilder().setPrettyPrinting().create().toJson(mainObj));
				fileWriter.close();
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
		}
	}
}
