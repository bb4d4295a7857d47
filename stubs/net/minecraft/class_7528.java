// Stand-in for Minecraft's scroll area: a scroll amount, a 6 wide scrollbar, no drag of its own.
package net.minecraft;

public abstract class class_7528 extends class_339
{
	private double scrollAmount;
	
	protected class_7528(int x, int y, int width, int height)
	{
		super(x, y, width, height);
	}
	
	public int method_65507()
	{
		return method_46426() + method_25368() - 6;
	}
	
	public boolean method_25403(class_11909 event, double dragX, double dragY)
	{
		return false;
	}
	
	public double method_44387()
	{
		return scrollAmount;
	}
	
	public void method_44382(double scrollAmount)
	{
		// No clamping to the scroll range, unlike the game's setter.
		this.scrollAmount = scrollAmount;
	}
}
