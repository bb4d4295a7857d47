// Stand-in for Minecraft's item stack render state.
package net.minecraft;

public class class_10444
{
	public class_811 field_55337 = class_811.NONE;
	
	public void method_65604(class_4587 poseStack, class_11659 collector,
		int light, int overlay, int seed)
	{
		collector.submitItem(poseStack, light, overlay, seed);
	}
}
