// Stand-in for Minecraft's block: its description id.
package net.minecraft;

public record class_2248(String method_9539)
{}
