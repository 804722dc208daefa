// Stand-in for Brigadier's BoolArgumentType: only true or false.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;
import java.util.function.Function;

public class BoolArgumentType
{
	public static Function<String, Object> bool()
	{
		// Other words give null; Brigadier throws instead.
		return word -> word.matches("true|false") ? Boolean.valueOf(word) : null;
	}

	public static boolean getBool(CommandContext<?> context, String name)
	{
		return (Boolean) context.getArgument(name);
	}
}
