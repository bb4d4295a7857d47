// Stand-in for Minecraft's server selection list.
package net.minecraft;

import java.util.List;

public class class_4267 extends class_7528
{
	private final List<String> servers;
	
	public class_4267(int x, int y, int width, int height, List<String> servers)
	{
		super(x, y, width, height);
		this.servers = servers;
	}
	
	/**
	 * Returns the given strings, unlike Minecraft's list of entry widgets.
	 */
	public List<String> method_25396()
	{
		return servers;
	}
}
