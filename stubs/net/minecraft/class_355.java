// Stand-in for Minecraft's tab list, PlayerListHud (class_355), with the HEAD mixins woven in.
package net.minecraft;

import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class class_355
{
	public class_2561 getNameForDisplay(class_640 entry)
	{
		// The callback is ignored in this stub; in Mixin, a cancellable inject can set the return
		// value.
		Mixins.callInjected(class_355.class, "getNameForDisplay", entry, new CallbackInfoReturnable<class_2561>());
		return entry.method_2971() != null ? entry.method_2971() : class_2561.method_43470(entry.method_2966().getName());
	}
}
