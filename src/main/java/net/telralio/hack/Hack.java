/*
 * One flag per hack that starts false, so every hack begins off until setEnabled(true) is called.
 */
package net.telralio.hack;

// A hack's on/off state, which the user's toggle sets
public abstract class Hack
{
	private boolean enabled;
	
	public boolean isEnabled()
	{
		return enabled;
	}
	
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
}
