package net.telralio.mixin;

import net.minecraft.class_11909;
import net.minecraft.class_4267;
import net.minecraft.class_7528;
import net.telralio.mixinterface.IServerSelectionListExt;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Every injection here acts only on panel server lists. For any other scroll area it returns early
 * and the normal behaviour runs.
 */
@Mixin(class_7528.class)
public abstract class AbstractScrollAreaMixin
{
	/**
	 * Content height is estimated as row count times this value. If the list's real rows differ,
	 * thumb size and scroll range drift.
	 */
	@Unique
	private static final int WURST_ROW_HEIGHT = 36;
	
	@Unique
	private static final int WURST_SCROLLBAR_WIDTH = 8;
	
	/**
	 * Puts the scrollbar against the list's right edge, WURST_SCROLLBAR_WIDTH wide, which is the
	 * strip AbstractWidgetMixin treats as clickable.
	 */
	@Inject(
		at = @At("HEAD"),
		method = "method_65507()I",
		cancellable = true)
	private void wurst$getPanelScrollBarX(
		CallbackInfoReturnable<Integer> cir)
	{
		class_4267 list = wurst$getPanelServerList();
		if(list == null)
			return;
		
		cir.setReturnValue(
			list.method_46426() + list.method_25368() - WURST_SCROLLBAR_WIDTH);
	}
	
	@Inject(
		at = @At("HEAD"),
		method = "method_25403(Lnet/minecraft/class_11909;DD)Z",
		cancellable = true)
	private void wurst$onPanelScrollbarDragged(class_11909 event, double x,
		double y, CallbackInfoReturnable<Boolean> cir)
	{
		// Only button 0 drags the thumb. Other buttons fall through.
		if(event.method_74245() != 0)
			return;
		
		class_4267 list = wurst$getPanelServerList();
		if(list == null)
			return;
		
		IServerSelectionListExt ext = (IServerSelectionListExt)list;
		if(!ext.wurst$isDraggingScrollbar())
			return;
		
		// Subtracting the offset stored at click time keeps the grabbed point of the thumb under
		// the cursor.
		wurst$setScrollFromThumb(list,
			event.comp_4799() - ext.wurst$getScrollbarDragOffsetY());
		cir.setReturnValue(true);
	}
	
	// Returns this list only if it is a server list shown in the panel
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
	private double wurst$getThumbHeight(class_4267 list)
	{
		// Max(1, ...) keeps an empty list from dividing by zero. Example: height 180 with 10 rows
		// (360) gives 90; with 100 rows it gives 9, raised to 32.
		int contentHeight = Math.max(1,
			list.method_25396().size() * WURST_ROW_HEIGHT);
		return Math.max(32,
			(double)list.method_25364() * list.method_25364() / contentHeight);
	}
	
	@Unique
	private int wurst$getMaxScroll(class_4267 list)
	{
		// Example: 10 rows of 36 is 360, so a 180-high list can scroll 180.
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
		// The 32 minimum can make the thumb as tall as the list, leaving no track to divide by.
		if(trackHeight <= 0)
		{
			list.method_44382(0);
			return;
		}
		
		// Clamping the thumb to the track keeps the result within 0 to maxScroll.
		double thumbTop =
			Math.max(list.method_46427(),
				Math.min(list.method_46427() + trackHeight, mouseY));
		
		double scrollPercent = (thumbTop - list.method_46427()) / trackHeight;
		list.method_44382(scrollPercent * maxScroll);
	}
}
