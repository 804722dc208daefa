// Stand-in for Minecraft's MinecraftClient (class_310).
package net.minecraft;

import java.io.File;

public class class_310
{
	private static final class_310 instance = new class_310();

	/**
	 * Fixed to the relative "run" path.
	 */
	public File field_1697 = new File("run");

	public static class_310 method_1551()
	{
		return instance;
	}
}
