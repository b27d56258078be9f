/*
 * Stand-in for the Fuse ad SDK: it serves no ads or notifications, logs each call under TAG and
 * answers through its listener. Its game configuration is empty until a caller fills it.
 */
package com.fusepowered;

import android.app.Activity;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;

public final class FuseSDK
{
	public static final String TAG = "FuseSDK";
	private static final HashMap<String, String> sGameConfiguration = new HashMap<String, String>();
	private static FuseSDKListener sListener;

	public static void startSession(String key, Activity activity, FuseSDKListener listener)
	{
		log("startSession", key);
		sListener = listener;
		listener.sessionStartReceived();
		listener.gameConfigurationReceived();
	}

	public static void registerEvent(String name, String paramKey, String paramValue, HashMap<String, Number> variables)
	{
		log("registerEvent", name, paramKey, paramValue, variables);
	}

	public static void registerLevel(int level)
	{
		log("registerLevel", level);
	}

	public static void registerCurrency(int type, int balance)
	{
		log("registerCurrency", type, balance);
	}

	public static void enableData()
	{
		log("enableData");
	}

	public static void disableData()
	{
		log("disableData");
	}

	public static void checkAdAvailable()
	{
		log("checkAdAvailable");
		sListener.adAvailabilityResponse(false, 0);
	}

	public static void displayAd()
	{
		log("displayAd");
		sListener.adFailedToDisplay();
	}

	public static boolean isNotificationAvailable()
	{
		log("isNotificationAvailable");
		return false;
	}

	public static void displayNotifications()
	{
		log("displayNotifications");
	}

	public static HashMap<String, String> getGameConfiguration()
	{
		return sGameConfiguration;
	}

	private static void log(String call, Object... args)
	{
		Log.i(TAG, call + Arrays.toString(args));
	}
}
