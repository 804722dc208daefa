// Stand-in for Brigadier's StringArgumentType: a single word.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public class StringArgumentType
{
	public static Function<String, Object> word()
	{
		// Any characters pass; Brigadier limits a word's characters.
		return word -> word;
	}

	public static String getString(CommandContext<?> context, String name)
	{
		return (String) context.getArgument(name);
	}
}
