/*
 * Exercises the panel scrollbar on a class_4267. A marked list handles presses, drags and releases
 * in the strip from x 192 to 200 and moves the scroll amount. An unmarked list, another button, or
 * a press outside the strip is not handled and leaves the scroll at 0.
 */
package net.telralio;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Collections;

import net.minecraft.class_11909;
import net.minecraft.class_4267;
import net.telralio.mixinterface.IServerSelectionListExt;

import org.junit.jupiter.api.Test;

class ServerListScrollbarTest
{
	// Ten rows of 36 in a list 180 high: a thumb 90 high, and 180 to scroll
	private final class_4267 list =
		new class_4267(0, 0, 200, 180, Collections.nCopies(10, "server"));
	
	@Test
	void panelScrollbarClickDragAndRelease()
	{
		((IServerSelectionListExt)list).wurst$setPanelList(true);
		// A marked list reports 192, two to the left of the 194 that an unmarked list gives.
		assertEquals(192, list.method_65507());
		// Below the thumb, the thumb's centre jumps to the cursor
		assertTrue(list.method_25402(button(0, 120), false));
		// Centre at 120 puts the thumb's top at 75 of the 90 free track, so the scroll is 75 * 180
		// / 90 = 150.
		assertEquals(150, list.method_44387());
		assertTrue(list.method_25403(button(0, 90), 0, -30));
		// The cursor moved 30 up and the thumb follows, so its top goes to 45 and the scroll to 45
		// * 180 / 90 = 90.
		assertEquals(90, list.method_44387());
		assertTrue(list.method_25406(button(0, 90)));
		// Once released there is no drag under way, so a later drag is not handled and the scroll
		// stays at 90.
		assertFalse(list.method_25403(button(0, 150), 0, 60));
		assertEquals(90, list.method_44387());
		
		// On the thumb, now 45 to 135, the grabbed point stays under the cursor
		assertTrue(list.method_25402(button(0, 100), false));
		// A press on the thumb itself leaves the scroll where it is.
		assertEquals(90, list.method_44387());
		assertTrue(list.method_25403(button(0, 110), 0, 10));
		// The thumb's top moves from 45 to 55 with the cursor, so the scroll is 55 * 180 / 90 =
		// 110; the tolerance allows for floating-point error.
		assertEquals(110, list.method_44387(), 1e-9);
	}
	
	@Test
	void otherListsButtonsAndPlacesGetTheStandInsHandling()
	{
		// Unmarked, the list falls back to the handling in class_339 and class_7528, which returns
		// false.
		assertFalse(list.method_25402(button(0, 120), false));
		assertFalse(list.method_25403(button(0, 90), 0, -30));
		assertEquals(194, list.method_65507());
		
		((IServerSelectionListExt)list).wurst$setPanelList(true);
		// Button 1 is ignored even on a marked list.
		assertFalse(list.method_25402(button(1, 120), false));
		// x 100 lies outside the 192 to 200 strip.
		assertFalse(list.method_25402(new class_11909(100, 120, 0), false));
		// A release with no drag under way is not handled.
		assertFalse(list.method_25406(button(0, 120)));
		// None of these presses moved the scroll.
		assertEquals(0, list.method_44387());
	}
	
	// A press of the button in the scrollbar strip
	private static class_11909 button(int button, double y)
	{
		// x 196 lies in the middle of the strip for this list, which is 200 wide.
		return new class_11909(196, y, button);
	}
}
