/*
 * Stand-in for the Flurry analytics SDK: a small working replacement with only the members that
 * FlurryUtils calls. It keeps its state in memory and writes each call to android.util.Log.
 */
package com.flurry.android;

import android.content.Context;
import android.util.Log;

import java.util.Map;

public final class FlurryAgent
{
	public static final String TAG = "FlurryAgent";
	private static boolean sLogEnabled = false;
	private static boolean sLogEvents = false;
	private static int sLogLevel = Log.WARN;
	private static String sApiKey;

	public static void setLogEnabled(boolean enabled)
	{
		sLogEnabled = enabled;
	}

	public static void setLogEvents(boolean enabled)
	{
		sLogEvents = enabled;
	}

	public static void setLogLevel(int level)
	{
		sLogLevel = level;
	}

	public static void init(Context context, String apiKey)
	{
		sApiKey = apiKey;
		log("init " + apiKey);
	}

	public static void onStartSession(Context context)
	{
		log("onStartSession " + sApiKey);
	}

	public static void onEndSession(Context context)
	{
		log("onEndSession " + sApiKey);
	}

	public static void logEvent(String eventId)
	{
		event("logEvent " + eventId);
	}

	public static void logEvent(String eventId, Map<String, String> parameters)
	{
		event("logEvent " + eventId + " " + parameters);
	}

	public static void logEvent(String eventId, boolean timed)
	{
		event("logEvent " + eventId + " timed=" + timed);
	}

	public static void endTimedEvent(String eventId)
	{
		event("endTimedEvent " + eventId);
	}

	/**
	 * Events only go to the log in this stub, and only when both log switches are on; the real
	 * Flurry SDK records events for reporting whatever its log settings.
	 */
	private static void event(String message)
	{
		if (sLogEvents)
		{
			log(message);
		}
	}

	private static void log(String message)
	{
		if (sLogEnabled)
		{
			Log.println(sLogLevel, TAG, message);
		}
	}
}
