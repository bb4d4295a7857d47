/*
 * Client entrypoint: stores itself in INSTANCE and builds the HackList, so getHax returns null
 * until onInitializeClient has run.
 */
package net.telralio;

import net.fabricmc.api.ClientModInitializer;
import net.telralio.hack.HackList;

public class TelraLio implements ClientModInitializer
{
	public static TelraLio INSTANCE;
	
	private HackList hax;
	
	@Override
	public void onInitializeClient()
	{
		INSTANCE = this;
		hax = new HackList();
	}
	
	public HackList getHax()
	{
		return hax;
	}
}
