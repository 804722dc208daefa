// Stand-in for Minecraft's ServerCommandSource (class_2168).
package net.minecraft;

public class class_2168
{
}
