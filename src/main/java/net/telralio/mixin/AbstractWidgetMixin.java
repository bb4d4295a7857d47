package net.telralio.mixin;

import net.minecraft.class_11909;
import net.minecraft.class_339;
import net.minecraft.class_4267;
import net.telralio.mixinterface.IServerSelectionListExt;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Starts and ends scrollbar drags on panel server lists. The geometry helpers repeat those in
 * AbstractScrollAreaMixin and must stay identical, or clicks and drags disagree.
 */
@Mixin(class_339.class)
public abstract class AbstractWidgetMixin
{
	@Unique
	private static final int WURST_ROW_HEIGHT = 36;
	
	@Unique
	private static final int WURST_SCROLLBAR_WIDTH = 8;
	
	@Inject(
		at = @At("HEAD"),
		method = "method_25402(Lnet/minecraft/class_11909;Z)Z",
		cancellable = true)
	private void wurst$onPanelScrollbarClicked(class_11909 event,
		boolean secondary, CallbackInfoReturnable<Boolean> cir)
	{
		// Only button 0 clicks, inside the scrollbar strip, start a drag. Anything else runs the
		// normal click handling.
		if(event.method_74245() != 0)
			return;
		
		class_4267 list = wurst$getPanelServerList();
		if(list == null)
			return;
		
		if(!wurst$isOverScrollbar(list, event.comp_4798(), event.comp_4799()))
			return;
		
		IServerSelectionListExt ext = (IServerSelectionListExt)list;
		double thumbTop = wurst$getThumbTop(list);
		double thumbHeight = wurst$getThumbHeight(list);
		
		// Keep the grab point when clicking the thumb, else center it
		if(event.comp_4799() >= thumbTop
			&& event.comp_4799() <= thumbTop + thumbHeight)
			ext.wurst$setScrollbarDragOffsetY(event.comp_4799() - thumbTop);
		else
			ext.wurst$setScrollbarDragOffsetY(thumbHeight / 2);
		
		// The scroll area's drag handler reads this flag. It stays set until a button 0 release.
		ext.wurst$setDraggingScrollbar(true);
		// Scrolls at once, so a track click jumps before any drag event arrives.
		wurst$setScrollFromThumb(list,
			event.comp_4799() - ext.wurst$getScrollbarDragOffsetY());
		// Returning true cancels the normal click handling for this click.
		cir.setReturnValue(true);
	}
	
	@Inject(
		at = @At("HEAD"),
		method = "method_25406(Lnet/minecraft/class_11909;)Z",
		cancellable = true)
	private void wurst$onPanelScrollbarReleased(class_11909 event,
		CallbackInfoReturnable<Boolean> cir)
	{
		if(event.method_74245() != 0)
			return;
		
		class_4267 list = wurst$getPanelServerList();
		if(list == null)
			return;
		
		IServerSelectionListExt ext = (IServerSelectionListExt)list;
		// A release with no drag active falls through to the normal handling.
		if(!ext.wurst$isDraggingScrollbar())
			return;
		
		ext.wurst$setDraggingScrollbar(false);
		cir.setReturnValue(true);
	}
	
	// Returns this widget only if it is a server list shown in the panel
	@Unique
	private class_4267 wurst$getPanelServerList()
	{
		if(!((Object)this instanceof class_4267 list))
			return null;
		if(!(list instanceof IServerSelectionListExt ext))
			return null;
		
		return ext.wurst$isPanelList() ? list : null;
	}
	
	@Unique
	private boolean wurst$isOverScrollbar(class_4267 list, double x,
		double y)
	{
		int scrollbarX = list.method_46426() + list.method_25368()
			- WURST_SCROLLBAR_WIDTH;
		
		// All four bounds are inclusive.
		return x >= scrollbarX && x <= scrollbarX + WURST_SCROLLBAR_WIDTH
			&& y >= list.method_46427()
			&& y <= list.method_46427() + list.method_25364();
	}
	
	@Unique
	private double wurst$getThumbTop(class_4267 list)
	{
		int maxScroll = wurst$getMaxScroll(list);
		// With nothing to scroll, the thumb rests at the list's top.
		if(maxScroll <= 0)
			return list.method_46427();
		
		double thumbHeight = wurst$getThumbHeight(list);
		double trackHeight = list.method_25364() - thumbHeight;
		// Example: scroll 90 of max 180 with a 90-high track puts the thumb 45 below the top.
		double scrollPercent = list.method_44387() / maxScroll;
		return list.method_46427() + trackHeight * scrollPercent;
	}
	
	@Unique
	private double wurst$getThumbHeight(class_4267 list)
	{
		int contentHeight = Math.max(1,
			list.method_25396().size() * WURST_ROW_HEIGHT);
		return Math.max(32,
			(double)list.method_25364() * list.method_25364() / contentHeight);
	}
	
	@Unique
	private int wurst$getMaxScroll(class_4267 list)
	{
		return Math.max(0,
			list.method_25396().size() * WURST_ROW_HEIGHT
				- list.method_25364());
	}
	
	// Converts the thumb's top position into a scroll amount
	@Unique
	private void wurst$setScrollFromThumb(class_4267 list,
		double mouseY)
	{
		int maxScroll = wurst$getMaxScroll(list);
		if(maxScroll <= 0)
		{
			list.method_44382(0);
			return;
		}
		
		double thumbHeight = wurst$getThumbHeight(list);
		double trackHeight = list.method_25364() - thumbHeight;
		if(trackHeight <= 0)
		{
			list.method_44382(0);
			return;
		}
		
		double thumbTop =
			Math.max(list.method_46427(),
				Math.min(list.method_46427() + trackHeight, mouseY));
		double scrollPercent = (thumbTop - list.method_46427()) / trackHeight;
		list.method_44382(scrollPercent * maxScroll);
	}
}
