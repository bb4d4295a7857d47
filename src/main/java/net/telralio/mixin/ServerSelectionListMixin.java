/*
 * Mixes three per-list fields into class_4267 and exposes them through IServerSelectionListExt.
 * Code casts a list to that interface to mark it as a panel list and to keep a scrollbar drag's
 * state between calls. All three fields start false or 0, so a list that is never marked reports
 * no panel and no drag. The wurst$ prefix and @Unique keep these members apart from the target's
 * own.
 */
package net.telralio.mixin;

import net.minecraft.class_4267;
import net.telralio.mixinterface.IServerSelectionListExt;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;

// Holds the scrollbar state that the widget and scroll area mixins read
@Mixin(class_4267.class)
public abstract class ServerSelectionListMixin
	implements IServerSelectionListExt
{
	/**
	 * Off by default, so only lists that are explicitly marked get the panel scrollbar.
	 */
	@Unique
	private boolean wurst$panelList;
	
	@Unique
	private boolean wurst$draggingScrollbar;
	
	/**
	 * Kept between the press and later drags. The test shows its effect: after a press at y 100 on
	 * a thumb spanning 45 to 135, dragging to 110 gives scroll 110.
	 */
	@Unique
	private double wurst$scrollbarDragOffsetY;
	
	@Override
	public boolean wurst$isPanelList()
	{
		return wurst$panelList;
	}
	
	@Override
	public void wurst$setPanelList(boolean panelList)
	{
		wurst$panelList = panelList;
	}
	
	@Override
	public boolean wurst$isDraggingScrollbar()
	{
		return wurst$draggingScrollbar;
	}
	
	@Override
	public void wurst$setDraggingScrollbar(boolean draggingScrollbar)
	{
		wurst$draggingScrollbar = draggingScrollbar;
	}
	
	@Override
	public double wurst$getScrollbarDragOffsetY()
	{
		return wurst$scrollbarDragOffsetY;
	}
	
	@Override
	public void wurst$setScrollbarDragOffsetY(double scrollbarDragOffsetY)
	{
		wurst$scrollbarDragOffsetY = scrollbarDragOffsetY;
	}
}
