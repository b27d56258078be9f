/*
 * Stand-in for the Fuse ad SDK, which no registry serves. It serves no ads and no notifications.
 */
package com.fusepowered;

import java.util.HashMap;

public final class FuseSDK
{
	private static final HashMap<String, String> sGameConfiguration = new HashMap<String, String>();

	private FuseSDK()
	{
	}

	public static boolean isNotificationAvailable()
	{
		return false;
	}

	/**
	 * The configuration the server would send; empty until its caller puts entries in it.
	 */
	public static HashMap<String, String> getGameConfiguration()
	{
		return sGameConfiguration;
	}
}
