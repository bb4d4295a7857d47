// Stand-in for Minecraft's liquid renderer: one vertex at the centre of each face it draws.
package net.minecraft;

public class class_775
{
	public void method_3347(class_1920 level, class_2338 pos,
		class_4588 vertexConsumer, class_2680 blockState, class_3610 fluidState)
	{
		for(class_2350 side : class_2350.values())
			if(!method_3344(side, 1F,
				level.method_8320(pos.method_10093(side))))
				method_23072(vertexConsumer, pos.x() + (side.x + 1) / 2F,
					pos.y() + (side.y + 1) / 2F, pos.z() + (side.z + 1) / 2F,
					1F, 1F, 1F, 0F, 0F, 0);
	}
	
	// Whether the neighbour hides this face: any block but air does
	public static boolean method_3344(class_2350 side, float height,
		class_2680 neighbour)
	{
		return !neighbour.method_26204().method_9539()
			.equals("block.minecraft.air");
	}
	
	private void method_23072(class_4588 consumer, float x, float y, float z,
		float red, float green, float blue, float u, float v, int light)
	{
		// Colour, uv and light are dropped and alpha is fixed at 1, unlike the game.
		consumer.vertex(x, y, z, 1F);
	}
}
