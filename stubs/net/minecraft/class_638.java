// Stand-in for Minecraft's client level: block states by position, air where none was set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public class class_638 implements class_1920
{
	private static final class_2680 AIR =
		new class_2680(new class_2248("block.minecraft.air"));
	
	private final Map<class_2338, class_2680> states = new HashMap<>();
	
	public void setBlockState(class_2338 pos, class_2680 state)
	{
		states.put(pos, state);
	}
	
	@Override
	public class_2680 method_8320(class_2338 pos)
	{
		return states.getOrDefault(pos, AIR);
	}
}
