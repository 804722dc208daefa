// Stand-in for Brigadier's builders and nodes: a literal, or an argument with its type.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.context.CommandContext;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;
import java.util.function.ToIntFunction;

public class ArgumentBuilder<S>
{
	public final String name;
	public final Function<String, Object> type;
	public final List<ArgumentBuilder<S>> children = new ArrayList<>();
	public ToIntFunction<CommandContext<S>> command;

	public ArgumentBuilder(String name, Function<String, Object> type)
	{
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child)
	{
		// Appends duplicates; Brigadier merges a same-named child.
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command)
	{
		this.command = command;
		return this;
	}
}
