// Stand-in for Minecraft's vertex consumer: position and alpha only.
package net.minecraft;

public interface class_4588
{
	void vertex(float x, float y, float z, float alpha);
}
