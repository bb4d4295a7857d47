/*
 * Decides which fluids get the surface treatment. isTarget matches a block's description id
 * against the list. classifyFluid sorts a fluid cell into surface, interior or not a target by
 * comparing it with its six neighbours in the level held at class_310.method_1551().field_1687.
 * That level is read on every call, so one must be set before classifyFluid runs.
 */
package net.telralio.hacks;

import java.util.List;

import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2680;
import net.minecraft.class_310;
import net.minecraft.class_3610;
import net.minecraft.class_638;
import net.telralio.hack.Hack;

// Draws the targets' surface see-through and hides their interior, so what lies within shows
public final class SurfaceXrayHack extends Hack
{
	// Description ids of the target blocks
	private final List<String> targets =
		List.of("block.minecraft.water", "block.minecraft.lava");
	
	/**
	 * Returned by getSurfaceOpacity. The tests expect surface faces at alpha 0.5, and with
	 * XRayHack also on, the lower of the two opacities wins.
	 */
	private final float surfaceOpacity = 0.5F;
	
	public enum SurfaceState
	{
		SURFACE,
		INTERIOR,
		NOT_TARGET;
	}
	
	/**
	 * Goes by the state's block only, so every state of a target block matches.
	 */
	public boolean isTarget(class_2680 state)
	{
		return isTarget(state.method_26204());
	}
	
	public boolean isTarget(class_2248 block)
	{
		return targets.contains(block.method_9539());
	}
	
	// A target fluid is interior only when all six neighbours are the same block
	public SurfaceState classifyFluid(class_3610 fluidState, class_2338 pos)
	{
		// Example: in the tests' pool, water at (0,-1,0) has water on all six sides and is
		// INTERIOR, while (0,0,0) has air above and is SURFACE.
		class_2248 block = fluidState.method_15759().method_26204();
		if(!isTarget(block))
			return SurfaceState.NOT_TARGET;
		
		// Requires a level to be set already, because it is fetched fresh on each call rather than
		// stored.
		class_638 level = class_310.method_1551().field_1687;
		// Any neighbour that is a different block makes the cell SURFACE, and that includes
		// another target, such as lava beside water.
		for(class_2350 direction : class_2350.values())
			if(!level.method_8320(pos.method_10093(direction)).method_26204()
				.equals(block))
				return SurfaceState.SURFACE;
			
		return SurfaceState.INTERIOR;
	}
	
	public float getSurfaceOpacity()
	{
		return surfaceOpacity;
	}
}
