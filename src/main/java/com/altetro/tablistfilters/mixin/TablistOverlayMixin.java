/*
 * Hooks the start of class_355's getNameForDisplay, so every lookup first rereads tablist.json and
 * sets the entry's name through method_2962. A listed player gets the stored colour string
 * prefixed to their name, unless the mod is deactivated; any other case passes null. The hook
 * never cancels, so the original method then runs with whatever was set. If the file is absent,
 * nothing is changed.
 */
package com.altetro.tablistfilters.mixin;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.altetro.tablistfilters.TablistFiltersMod;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_355;
import net.minecraft.class_640;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_355.class)
@Environment(EnvType.CLIENT)
public abstract class TablistOverlayMixin 
{
    @Inject(method = "getNameForDisplay", at = @At("HEAD"))
    private void injected(class_640 playerInfo, CallbackInfoReturnable<class_2561> ci) 
	{
		// Same path the write procedure creates, and it is reread on each call, so names added by
		// command apply on the next lookup.
		File file = new File(class_310.method_1551().field_1697 + "/config", File.separator + "tablist.json");
		if(file.exists()) 
		{
			try 
			{
					BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
					StringBuilder jsonstringbuilder = new StringBuilder();
					String line;
					while ((line = bufferedReader.readLine()) != null)
					{
						jsonstringbuilder.append(line);
					}
					bufferedReader.close();
					
					JsonObject mainObj = new Gson().fromJson(jsonstringbuilder.toString(), JsonObject.class);

					// Entries are keyed by name plus "Data", so player Steve is looked up as
					// "SteveData".
					if(mainObj.get(playerInfo.method_2966().getName() + "Data") != null && !TablistFiltersMod.deactivated)
					{
						JsonObject subObj = mainObj.get(playerInfo.method_2966().getName() + "Data").getAsJsonObject();
						playerInfo.method_2962(class_2561.method_43470(subObj.get("color").getAsString() + playerInfo.method_2966().getName()));
					}
					else
					{
						playerInfo.method_2962(null);
					} 
			} 
			catch(IOException e) 
			{
				e.printStackTrace();
			}
		}
    }
}
