/*
 * Wraps the FlurryAgent analytics library for an activity and hands each new instance to native
 * code right after construction. startSession must run first: it sets a flag shared by every
 * instance, configures logging, initializes the agent and opens a session. Until then the event,
 * timer and lifecycle calls do nothing.
 */
package com.selrorio.qsta.flurry;

import android.app.Activity;
import android.util.Log;

import com.selrorio.qsta.ILibWrapper;
import com.flurry.android.FlurryAgent;

import java.util.HashMap;

public class FlurryUtils implements ILibWrapper
{
	private Activity mActivity;
	/**
	 * Static, so one startSession call enables logging for every instance.
	 */
	private static boolean mApiInitialized = false;
	
	public FlurryUtils(Activity activity)
	{
		mActivity = activity;
		flurryUtilsCreatedNative(this);
	}
	
	public void startSession(String key)
	{
		mApiInitialized = true;
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogEvents(true);
		FlurryAgent.setLogLevel(Log.WARN);
		FlurryAgent.init(mActivity, key);
		// Opens the session at once, since the flag is already true here.
		onStart();
	}
	
	public void registerEvent(String eventName)
	{
		if (mApiInitialized)
		{
			FlurryAgent.logEvent(eventName);
		}
	}
	
	public void registerEventParams(String eventName, EventParameter[] params)
	{
		if (mApiInitialized)
		{
			FlurryAgent.logEvent(eventName, convertParameters(params));
		}
	}
	
	public void startTimer(String name)
	{
		if (mApiInitialized)
		{
			FlurryAgent.logEvent(name, true);
		}
	}
	
	public void endTimer(String name)
	{
		if (mApiInitialized)
		{
			FlurryAgent.endTimedEvent(name);
		}
	}

	@Override
	public void onStart()
	{
		if (mApiInitialized)
		{
			FlurryAgent.onStartSession(mActivity);
		}
	}

	@Override
	public void onPause()
	{
	}

	@Override
	public void onDestroy()
	{
	}

	@Override
	public void onResume()
	{
	}

	@Override
	public void onStop()
	{
		if (mApiInitialized)
		{
			FlurryAgent.onEndSession(mActivity);
		}
	}
	
	/**
	 * Returns null for a null or empty array; a repeated key keeps the value of its last entry.
	 */
	public static HashMap<String,String> convertParameters(EventParameter[] array)
	{
		HashMap<String, String> map = null;
		if (array != null && array.length > 0)
		{
			map = new HashMap<String, String>();
			for (int i = 0; i < array.length; i++)
			{
				map.put(array[i].key, array[i].value);
			}
		}
		return map;
	}
	
	public static native void flurryUtilsCreatedNative(FlurryUtils self);
}
