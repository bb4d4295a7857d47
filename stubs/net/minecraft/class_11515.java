// Stand-in for Minecraft's chunk section layers.
package net.minecraft;

public enum class_11515
{
	field_60923,
	field_60924,
	field_60925,
	field_60926;
}
