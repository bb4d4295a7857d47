/*
 * Checks how both hacks change render layers and face alphas on a small water pool, through the
 * game classes the mod alters. Each test builds a fresh TelraLio, so both hacks start off and the
 * X-Ray opacity starts at 0.25. It also puts a fresh level in the client, with water at x and z
 * from -1 to 1 and y from -2 to 0.
 */
package net.telralio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.*;
import net.telralio.hack.HackList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class XRayHacksTest
{
	private static final class_2680 WATER = state("block.minecraft.water");
	/**
	 * The centre of the pool's top layer: air above it and water on the other five sides.
	 */
	private static final class_2338 TOP = new class_2338(0, 0, 0);
	
	private HackList hax;
	
	@BeforeEach
	void start()
	{
		// The new instance replaces INSTANCE and its HackList, so settings from an earlier test
		// don't carry over.
		new TelraLio().onInitializeClient();
		hax = TelraLio.INSTANCE.getHax();
		// A pool of water three deep under air
		class_638 level = new class_638();
		class_310.method_1551().field_1687 = level;
		for(int x = -1; x <= 1; x++)
			for(int z = -1; z <= 1; z++)
				for(int y = -2; y <= 0; y++)
					level.setBlockState(new class_2338(x, y, z), WATER);
	}
	
	@Test
	void xRayDrawsEverythingButListedBlocksSeeThrough()
	{
		hax.xRayHack.setEnabled(true);
		assertEquals(class_11515.field_60926, class_4696.method_23679(WATER));
		assertEquals(class_11515.field_60926,
			class_4696.method_23680(new class_3610(WATER)));
		// Air is the only exposed side, so only the up face is drawn, and its centre y is 0 + (1 +
		// 1) / 2 = 1. Water is not listed, so that face gets the 0.25 opacity.
		assertEquals(List.of(List.of(1F, 0.25F)), render(TOP, WATER, WATER));
		// Diamond ore is in XRayHack's list, so its face keeps alpha 1.
		assertEquals(List.of(List.of(1F, 1F)),
			render(TOP, state("block.minecraft.diamond_ore"), WATER));
		
		// Opacity 0, or the hack off, leaves the game's own layers and alpha
		hax.xRayHack.setOpacity(0);
		assertEquals(class_11515.field_60923, class_4696.method_23679(WATER));
		hax.xRayHack.setEnabled(false);
		assertEquals(class_11515.field_60923,
			class_4696.method_23680(new class_3610(WATER)));
		assertEquals(List.of(List.of(1F, 1F)), render(TOP, WATER, WATER));
	}
	
	@Test
	void surfaceXrayHidesTheInteriorOfTargetsOnly()
	{
		hax.surfaceXrayHack.setEnabled(true);
		assertEquals(class_11515.field_60926, class_4696.method_23679(WATER));
		// (0,-1,0) has water on all six sides, so it is INTERIOR and no face is drawn at all.
		assertEquals(List.of(), render(new class_2338(0, -1, 0), WATER, WATER));
		// The top centre is SURFACE and gets getSurfaceOpacity's 0.5.
		assertEquals(List.of(List.of(1F, 0.5F)), render(TOP, WATER, WATER));
		
		// Its id is not in the targets, so it is NOT_TARGET and keeps the default layer and full
		// alpha.
		class_2680 oil = state("block.othermod.oil");
		assertEquals(class_11515.field_60923,
			class_4696.method_23680(new class_3610(oil)));
		assertEquals(List.of(List.of(1F, 1F)), render(TOP, oil, oil));
	}
	
	@Test
	void lowerOpacityWinsWithBothHacksOn()
	{
		hax.xRayHack.setEnabled(true);
		hax.surfaceXrayHack.setEnabled(true);
		// Both hacks apply to the top water face, and min(0.25, 0.5) gives 0.25.
		assertEquals(List.of(List.of(1F, 0.25F)), render(TOP, WATER, WATER));
		hax.xRayHack.setOpacity(0.75);
		// With X-Ray at 0.75, the surface's 0.5 is now the lower value.
		assertEquals(List.of(List.of(1F, 0.5F)), render(TOP, WATER, WATER));
	}
	
	// The height and alpha of each face drawn
	private static List<List<Float>> render(class_2338 pos, class_2680 block,
		class_2680 fluid)
	{
		// Each face is one vertex at its centre, so y tells which face was drawn: 1 for the up
		// face of TOP.
		List<List<Float>> faces = new ArrayList<>();
		new class_775().method_3347(class_310.method_1551().field_1687, pos,
			(x, y, z, alpha) -> faces.add(List.of(y, alpha)),
			block, new class_3610(fluid));
		return faces;
	}
	
	private static class_2680 state(String descriptionId)
	{
		// Blocks are records, so two blocks built from the same description id compare equal.
		return new class_2680(new class_2248(descriptionId));
	}
}
