// Stand-in for Minecraft's widget: position and size; it handles no click of its own.
package net.minecraft;

public abstract class class_339
{
	private final int x, y, width, height;
	
	protected class_339(int x, int y, int width, int height)
	{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
	}
	
	public int method_46426()
	{
		return x;
	}
	
	public int method_46427()
	{
		return y;
	}
	
	public int method_25368()
	{
		return width;
	}
	
	public int method_25364()
	{
		return height;
	}
	
	public boolean method_25402(class_11909 event, boolean secondary)
	{
		return false;
	}
	
	public boolean method_25406(class_11909 event)
	{
		return false;
	}
}
