/*
 * Holds the X-Ray settings: the description ids of the blocks that stay visible, and an opacity
 * for everything else. Opacity mode applies only while the hack is on and the opacity is above 0.
 */
package net.telralio.hacks;

import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.telralio.hack.Hack;

// Keeps the listed ores visible and draws the rest at the opacity, when above 0
public final class XRayHack extends Hack
{
	// Description ids of the blocks that stay visible
	private final List<String> blocks = List.of("block.minecraft.coal_ore",
		"block.minecraft.iron_ore", "block.minecraft.gold_ore",
		"block.minecraft.diamond_ore", "block.minecraft.emerald_ore");
	
	/**
	 * Starts at 0.25. setOpacity takes any value unchecked, and 0 or less turns opacity mode off.
	 */
	private double opacity = 0.25;
	
	public void setOpacity(double opacity)
	{
		this.opacity = opacity;
	}
	
	public boolean isOpacityMode()
	{
		return isEnabled() && opacity > 0;
	}
	
	public boolean isVisible(class_2248 block, class_2338 pos)
	{
		// The position is not used. Only the description id decides, so diamond ore is always
		// visible and water never is.
		return blocks.contains(block.method_9539());
	}
	
	public float getOpacityFloat()
	{
		return (float)opacity;
	}
}
