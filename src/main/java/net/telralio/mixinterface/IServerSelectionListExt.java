/*
 * Implemented on class_4267 by ServerSelectionListMixin, so any such list can be cast to this type
 * to read or set its panel mark and its drag state.
 */
package net.telralio.mixinterface;

// A server list's scrollbar state. Only lists that the panel marks get the panel scrollbar.
public interface IServerSelectionListExt
{
	boolean wurst$isPanelList();
	
	void wurst$setPanelList(boolean panelList);
	
	boolean wurst$isDraggingScrollbar();
	
	void wurst$setDraggingScrollbar(boolean draggingScrollbar);
	
	double wurst$getScrollbarDragOffsetY();
	
	void wurst$setScrollbarDragOffsetY(double scrollbarDragOffsetY);
}
