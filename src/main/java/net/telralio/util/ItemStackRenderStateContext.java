/*
 * Per-thread holder for an item display context. set and clear are meant to bracket a submit, and
 * get gives null afterwards because clear removes the value instead of storing one.
 */
package net.telralio.util;

import net.minecraft.class_811;

// The display context of the item being submitted on this thread; null outside a submit
public final class ItemStackRenderStateContext
{
	private static final ThreadLocal<class_811> CONTEXT = new ThreadLocal<>();
	
	private ItemStackRenderStateContext()
	{}
	
	public static void set(class_811 context)
	{
		CONTEXT.set(context);
	}
	
	public static class_811 get()
	{
		return CONTEXT.get();
	}
	
	public static void clear()
	{
		CONTEXT.remove();
	}
}
