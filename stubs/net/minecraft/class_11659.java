// Stand-in for Minecraft's submit node collector.
package net.minecraft;

public interface class_11659
{
	void submitItem(class_4587 poseStack, int light, int overlay, int seed);
}
