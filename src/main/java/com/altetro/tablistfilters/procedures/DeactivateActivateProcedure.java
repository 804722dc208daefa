/*
 * Reads the boolean "truefalse" argument from the command context in the dependencies map into
 * TablistFiltersMod.deactivated; a missing "arguments" key logs a warning, while a key present
 * with a null value returns silently.
 */
package com.altetro.tablistfilters.procedures;

import com.altetro.tablistfilters.TablistFiltersMod;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.util.Map;

import net.minecraft.class_2168;

public class DeactivateActivateProcedure
{
	public static void execute(Map<String, Object> dependencies)
	{
		if (dependencies.get("arguments") == null)
		{
			if (!dependencies.containsKey("arguments"))
				TablistFiltersMod.LOGGER.warn("Failed to load dependency arguments for procedure DeactivateActivate!");
			return;
		}

		CommandContext<class_2168> arguments = (CommandContext<class_2168>) dependencies.get("arguments");
		TablistFiltersMod.deactivated = BoolArgumentType.getBool(arguments, "truefalse");
	}
}
