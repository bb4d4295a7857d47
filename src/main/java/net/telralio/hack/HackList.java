/*
 * Builds one instance of each hack at construction, and other code reaches them through these
 * final fields.
 */
package net.telralio.hack;

import net.telralio.hacks.SurfaceXrayHack;
import net.telralio.hacks.XRayHack;

public final class HackList
{
	public final XRayHack xRayHack = new XRayHack();
	public final SurfaceXrayHack surfaceXrayHack = new SurfaceXrayHack();
}
