/*
 * Handles the add subcommand: turns the colour word into a stored colour string, then creates or
 * updates tablist.json so it maps the player name to that colour. The file holds one top-level
 * object whose keys are name plus "Data". Each key points to an object with name and color fields,
 * which the overlay mixin reads. A new file starts with a single entry. An existing file is
 * parsed, the entry is added or replaced, and the whole object is written back pretty-printed.
 */
package com.altetro.tablistfilters.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;
import com.altetro.tablistfilters.TablistFiltersMod;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Map;

import net.minecraft.class_2168;
import net.minecraft.class_310;

public class WriteJsonByNameProcedure
{
	public static void execute(Map<String, Object> dependencies)
	{
		// A missing key logs a warning, but a key present with a null value returns silently.
		if (dependencies.get("arguments") == null)
		{	
			if (!dependencies.containsKey("arguments"))
				TablistFiltersMod.LOGGER.warn("Failed to load dependency arguments for procedure WriteJsonByName!");
			return;
		}

		CommandContext<class_2168> arguments = (CommandContext<class_2168>) dependencies.get("arguments");
		JsonObject mainObj = new JsonObject();
		JsonObject subObj = new JsonObject();

		
		// Default kept when the colour word matches none of the fifteen names below; matching is
		// exact and case-sensitive, so "Red" and "orange" both end up with this value.
		String realColor = "\u00a76";
		if(StringArgumentType.getString(arguments, "color").equals("black"))
		{
			realColor = "\u00a70";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("dark_blue"))
		{
			realColor = "\u00a71";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("dark_green"))
		{
			realColor = "\u00a72";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("dark_aqua"))
		{
			realColor = "\u00a73";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("dark_red"))
		{
			realColor = "\u00a74";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("dark_purple"))
		{
			realColor = "\u00a75";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("gray"))
		{
			realColor = "\u00a77";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("dark_gray"))
		{
			realColor = "\u00a78";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("blue"))
		{
			realColor = "\u00a79";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("green"))
		{
			realColor = "\u00a7a";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("aqua"))
		{
			realColor = "\u00a7b";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("red"))
		{
			realColor = "\u00a7c";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("light_purple"))
		{
			realColor = "\u00a7d";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("yellow"))
		{
			realColor = "\u00a7e";
		}
		else if(StringArgumentType.getString(arguments, "color").equals("white"))
		{
			realColor = "\u00a7f";
		}
		
		//  Config file holding the name colours
		File file = new File(class_310.method_1551().field_1697 + "/config", File.separator + "tablist.json");

		// First write: create the config folder and the empty file, then fill it with a one-entry
		// object.
		if (!file.exists()) 
		{
			try
			{
				file.getParentFile().mkdirs();
				file.createNewFile();
			} 
			catch (IOException exception) 
			{
				exception.printStackTrace();
			}
			// Key format must match the mixin's lookup: name Steve is stored under "SteveData".
			subObj.addProperty("name", StringArgumentType.getString(arguments, "name"));
			subObj.addProperty("color", realColor);
			mainObj.add(StringArgumentType.getString(arguments, "name") + "Data", subObj);

			Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();

			try 
			{
				FileWriter fileWriter = new FileWriter(file);
				fileWriter.write(prettyGson.toJson(mainObj));
			    fileWriter.close();
			}
			catch (IOException exception)
			{
				exception.printStackTrace();
			}
		} 
		else 
		{
			try 
			{
				// Existing file: lines are joined without separators, which Gson still parses as
				// JSON.
				BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
				StringBuilder jsonstringbuilder = new StringBuilder();
				String line;
				while ((line = bufferedReader.readLine()) != null)
				{
					jsonstringbuilder.append(line);
				}
				bufferedReader.close();
				
				mainObj = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);
			
				subObj.addProperty("name", StringArgumentType.getString(arguments, "name"));
				subObj.addProperty("color", realColor);
				// JsonObject.add replaces an existing key, so adding the same name again only
				// changes its colour while other entries stay.
				mainObj.add(StringArgumentType.getString(arguments, "name") + "Data", subObj);
				
				Gson prettyGson = new GsonBuilder().setPrettyPrinting().create();
	
				try 
				{
					// FileWriter truncates the file, so the full merged object is rewritten each
					// time.
					FileWriter fileWriter = new FileWriter(file);
					fileWriter.write(prettyGson.toJson(mainObj));
					fileWriter.close();
				}
				catch (IOException e)
				{
					e.printStackTrace();
				}
				} 
				catch(IOException e) 
				{
					e.printStackTrace();
				}
			}
	}
}
