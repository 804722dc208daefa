/*
 * Client entry point that logs startup, prepares the procedure classes, and then registers the
 * tablist command whenever the client command registration event fires.
 */
package com.altetro.tablistfilters;

import com.altetro.tablistfilters.init.TablistFiltersModProcedures;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.command.v2.ClientCommandRegistrationCallback;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Environment(EnvType.CLIENT)
public class TablistFiltersMod implements ClientModInitializer
{

    /**
     * Shared global switch read by the overlay mixin on every name lookup; while it is true, no
     * stored colour is applied.
     */
    public static boolean deactivated = false;

    public static final Logger LOGGER = LogManager.getLogger();
    public static final String MODID = "tablist_filters";

    @Override
    public void onInitializeClient()
    {
        LOGGER.info("Initializing TablistFiltersMod");

        TablistFiltersModProcedures.load();

        ClientCommandRegistrationCallback.EVENT.register((dispatcher, commandBuildContext) -> TablistCommand.register(dispatcher, commandBuildContext));
    }
}
