// Stand-in for Minecraft's fluid state.
package net.minecraft;

public record class_3610(class_2680 method_15759)
{}
