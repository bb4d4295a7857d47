/*
 * Runs once, before any JUnit test. Launcher.launch sets up Mixin and calls the mod's client
 * entrypoint.
 */
package net.fabricmc.loader;

import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;

// Starts the mod and has JUnit load the tests through LOADER, so they see the mixins applied
public class LaunchSessionListener implements LauncherSessionListener
{
	@Override
	public void launcherSessionOpened(LauncherSession session)
	{
		try
		{
			Launcher.launch();
		}catch(Exception e)
		{
			// Wrapped because this listener method declares no checked exceptions, so a failed
			// launch aborts the whole session.
			throw new IllegalStateException(e);
		}
		// Reached only after a successful launch. LOADER defines the net.minecraft and
		// net.telralio classes itself, with mixins applied.
		Thread.currentThread().setContextClassLoader(Launcher.LOADER);
	}
}
