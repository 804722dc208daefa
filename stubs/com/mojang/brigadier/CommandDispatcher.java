// Stand-in for Brigadier's CommandDispatcher: parses a command word by word (a type gives null for a word it
// refuses) and runs it.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.ArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S>
{
	private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

	public void register(ArgumentBuilder<S> command)
	{
		root.then(command);
	}

	public int execute(String input, S source)
	{
		Map<String, Object> arguments = new HashMap<>();
		ArgumentBuilder<S> node = root;
		words:
		for (String word : input.split(" "))
		{
			for (ArgumentBuilder<S> child : node.children)
			{
				Object value = child.type == null ? (child.name.equals(word) ? word : null) : child.type.apply(word);
				if (value != null)
				{
					arguments.put(child.name, value);
					node = child;
					continue words;
				}
			}
			// Throws IllegalArgumentException in this stub; Brigadier throws the checked
			// CommandSyntaxException.
			throw new IllegalArgumentException("Unknown or incorrect: " + word);
		}
		if (node.command == null)
			throw new IllegalArgumentException("Incomplete command: " + input);
		return node.command.applyAsInt(new CommandContext<>(arguments));
	}
}
