/*
 * Registers the client-side tablist command tree and routes each subcommand to a procedure.
 * Brigadier parses the arguments. The matching handler then wraps the whole command context in a
 * one-entry map under the key "arguments" and hands it to the procedure's static execute, which
 * reads the parsed values back out by name. Handlers return 0 whatever the procedure did.
 */
package com.altetro.tablistfilters;

import com.google.common.collect.ImmutableMap;
import com.altetro.tablistfilters.procedures.DeactivateActivateProcedure;
import com.altetro.tablistfilters.procedures.RemoveJsonByNameProcedure;
import com.altetro.tablistfilters.procedures.WriteJsonByNameProcedure;
import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.fabricmc.fabric.api.client.command.v2.ClientCommandManager;
import net.fabricmc.fabric.api.client.command.v2.FabricClientCommandSource;
import net.minecraft.class_7157;

public class TablistCommand
{
	public static void register(CommandDispatcher<FabricClientCommandSource> dispatcher, class_7157 commandBuildContext)
	{
		// Argument names here must match the names the procedures read, such as "name" and
		// "color". word() accepts one unquoted token, so "/tablist add Steve red" parses but a
		// quoted two-word name does not.
		dispatcher.register(ClientCommandManager.literal("tablist")
				.then(ClientCommandManager.literal("add")
					.then(ClientCommandManager.argument("name", StringArgumentType.word())
						.then(ClientCommandManager.argument("color", StringArgumentType.word())
							.executes(TablistCommand::add))))
				.then(ClientCommandManager.literal("remove")
					.then(ClientCommandManager.argument("name", StringArgumentType.word())
						.executes(TablistCommand::remove)))
				.then(ClientCommandManager.literal("deactivate")
					.then(ClientCommandManager.argument("truefalse", BoolArgumentType.bool())
						.executes(TablistCommand::deactivate))));
	}
	private static int add(CommandContext<?> args)
	{
		WriteJsonByNameProcedure.execute(ImmutableMap.<String, Object>builder().put("arguments", args).build());
		return 0;
	}
	private static int remove(CommandContext<?> args)
	{
		RemoveJsonByNameProcedure.execute(ImmutableMap.<String, Object>builder().put("arguments", args).build());
		return 0;
	}
	private static int deactivate(CommandContext<?> args)
	{
		DeactivateActivateProcedure.execute(ImmutableMap.<String, Object>builder().put("arguments", args).build());
		return 0;
	}
}
