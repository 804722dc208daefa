// Stand-in for Brigadier's CommandContext.
package com.mojang.brigadier.context;

import java.util.Map;

public class CommandContext<S>
{
	private final Map<String, Object> arguments;

	public CommandContext(Map<String, Object> arguments)
	{
		this.arguments = arguments;
	}

	public Object getArgument(String name)
	{
		// Unknown names give null; Brigadier throws.
		return arguments.get(name);
	}
}
