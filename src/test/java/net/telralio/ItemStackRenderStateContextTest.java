/*
 * Checks that the display context set on a class_10444 can be read through
 * ItemStackRenderStateContext inside the collector's submitItem callback, and that it is gone once
 * method_65604 returns.
 */
package net.telralio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import net.minecraft.class_10444;
import net.minecraft.class_4587;
import net.minecraft.class_811;
import net.telralio.util.ItemStackRenderStateContext;

import org.junit.jupiter.api.Test;

class ItemStackRenderStateContextTest
{
	@Test
	void displayContextIsReadableDuringTheSubmitOnly()
	{
		class_10444 state = new class_10444();
		state.field_55337 = class_811.GROUND;
		// A one-slot array lets the lambda record the value it saw.
		class_811[] seen = new class_811[1];
		state.method_65604(new class_4587(),
			(poseStack, light, overlay, seed) -> seen[0] =
				ItemStackRenderStateContext.get(),
			0, 0, 0);
		assertEquals(class_811.GROUND, seen[0]);
		// null here shows the context was cleared after the submit, rather than left at GROUND.
		assertNull(ItemStackRenderStateContext.get());
	}
}
