// Stand-in for Minecraft's choice of render layer: the stand-in game draws everything solid.
package net.minecraft;

public class class_4696
{
	public static class_11515 method_23679(class_2680 state)
	{
		return class_11515.field_60923;
	}
	
	public static class_11515 method_23680(class_3610 state)
	{
		// The game returns the translucent layer for water instead.
		return class_11515.field_60923;
	}
}
