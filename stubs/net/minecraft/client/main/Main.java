// Stand-in for the game's main class: one short run through the game stand-ins and the mod.
package net.minecraft.client.main;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.*;
import net.telralio.TelraLio;
import net.telralio.mixinterface.IServerSelectionListExt;
import net.telralio.util.ItemStackRenderStateContext;

public class Main
{
	/**
	 * Unlike the game's main, this starts no client and ignores args; it prints layers, vertex
	 * alphas, a display context and scroll amounts.
	 */
	public static void main(String[] args)
	{
		// A pool of water two deep under air
		class_638 level = new class_638();
		class_310.method_1551().field_1687 = level;
		class_2680 water = new class_2680(new class_2248("block.minecraft.water"));
		for(int x = -1; x <= 1; x++)
			for(int z = -1; z <= 1; z++)
				for(int y = -1; y <= 0; y++)
					level.setBlockState(new class_2338(x, y, z), water);
		
		TelraLio.INSTANCE.getHax().xRayHack.setEnabled(true);
		render("X-Ray", water);
		TelraLio.INSTANCE.getHax().xRayHack.setEnabled(false);
		TelraLio.INSTANCE.getHax().surfaceXrayHack.setEnabled(true);
		render("Surface X-Ray", water);
		
		class_10444 item = new class_10444();
		item.field_55337 = class_811.GUI;
		item.method_65604(new class_4587(), (poseStack, light, overlay,
			seed) -> System.out.println("Display context during the submit: "
				+ ItemStackRenderStateContext.get()),
			0, 0, 0);
		
		// Ten rows in a panel list 180 high; its scrollbar spans x 192 to 200
		class_4267 list =
			new class_4267(0, 0, 200, 180, Collections.nCopies(10, "server"));
		((IServerSelectionListExt)list).wurst$setPanelList(true);
		list.method_25402(new class_11909(196, 120, 0), false);
		System.out.println("Scroll after click: " + list.method_44387());
		list.method_25403(new class_11909(196, 90, 0), 0, -30);
		System.out.println("Scroll after drag: " + list.method_44387());
		list.method_25406(new class_11909(196, 90, 0));
		System.out.println("Scroll after release: " + list.method_44387());
	}
	
	// Renders the water cell at the pool's top centre
	private static void render(String hack, class_2680 water)
	{
		List<Float> alphas = new ArrayList<>();
		new class_775().method_3347(class_310.method_1551().field_1687,
			new class_2338(0, 0, 0), (x, y, z, alpha) -> alphas.add(alpha), water,
			new class_3610(water));
		System.out.println(hack + ": block layer "
			+ class_4696.method_23679(water) + ", fluid layer "
			+ class_4696.method_23680(new class_3610(water)) + ", vertex alphas "
			+ alphas);
	}
}
