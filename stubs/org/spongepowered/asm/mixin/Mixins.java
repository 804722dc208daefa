// Stand-in for SpongePowered Mixin's entry point: keeps each @Inject handler of a config for its target to call.
package org.spongepowered.asm.mixin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import net.bytebuddy.ByteBuddy;
import org.spongepowered.asm.mixin.injection.Inject;

public final class Mixins
{
	private static final Map<String, Map<Method, Object>> handlers = new HashMap<>();

	public static void addConfiguration(String config) throws ReflectiveOperationException
	{
		JsonObject json = new Gson().fromJson(new InputStreamReader(Mixins.class.getResourceAsStream("/" + config)), JsonObject.class);
		for (JsonElement name : json.getAsJsonArray("client"))
		{
			Class<?> mixin = Class.forName(json.get("package").getAsString() + "." + name.getAsString());
			// Subclasses the mixin to get an instance in this stub; Mixin merges the handlers into
			// the target class.
			Object instance = new ByteBuddy().subclass(mixin).make().load(mixin.getClassLoader()).getLoaded().getConstructor().newInstance();
			for (Method method : mixin.getDeclaredMethods())
			{
				Inject inject = method.getAnnotation(Inject.class);
				method.setAccessible(true);
				if (inject != null)
					handlers.computeIfAbsent(mixin.getAnnotation(Mixin.class).value().getName() + "." + inject.method(), key -> new HashMap<>()).put(method, instance);
			}
		}
	}

	public static void callInjected(Class<?> target, String method, Object... args)
	{
		handlers.getOrDefault(target.getName() + "." + method, Map.of()).forEach((handler, mixin) ->
		{
			try
			{
				handler.invoke(mixin, args);
			}
			catch (ReflectiveOperationException e)
			{
				throw new IllegalStateException(e);
			}
		});
	}
}
