/*
 * Exposes Fuse SDK calls for sessions, events, levels, currency, data collection, ads,
 * notifications and game configuration, and hands each new instance to native code once its
 * handler exists. startSession sets a flag shared by all instances before passing the key,
 * activity and handler to the SDK. The lifecycle hooks are empty, and only isNotificationAvailable
 * checks the flag; the other calls go to the SDK directly.
 */
package com.selrorio.qsta.fuseboxx;

import android.app.Activity;

import com.selrorio.qsta.ILibWrapper;
import com.fusepowered.FuseSDK;

import java.util.HashMap;

/**
 * Fuse wrapper. Its calls reach the SDK, which answers through mHandler.
 */
public class FuseboxxUtils implements ILibWrapper
{
	private Activity mActivity;
	private static boolean mApiInitialized = false;
	private FuseboxxHandler mHandler;
	
	public FuseboxxUtils(Activity activity)
	{
		mActivity = activity;
		// Created before the native notification, so the handler exists by the time native code
		// can start a session.
		mHandler = new FuseboxxHandler();
		fuseboxxUtilsCreatedNative(this);
	}
	
	public void startSession(String key)
	{
		mApiInitialized = true;
		FuseSDK.startSession(key, mActivity, mHandler);
	}

	@Override
	public void onStart()
	{		
	}

	@Override
	public void onStop()
	{
	}

	@Override
	public void onPause()
	{
	}

	@Override
	public void onResume()
	{
	}

	@Override
	public void onDestroy()
	{
	}

	public void registerEventVars(String eventName, EventVariable[] array)
	{
		// Sends the variables with no single string parameter.
		registerEventParamVars(eventName, null, null, array);
	}
	
	public void registerEventParamVars(String eventName, String eventParamKey, String eventParamValue, EventVariable[] array)
	{
		FuseSDK.registerEvent(eventName, eventParamKey, eventParamValue, convertVariables(array));
	}
	
	public void registerLevel(int level)
	{
		FuseSDK.registerLevel(level);
	}
	
	public void registerCurrency(int ccyId, int ccyValue)
	{
		FuseSDK.registerCurrency(ccyId, ccyValue);
	}
	
	public void enableData()
	{
		FuseSDK.enableData();
	}
	
	public void disableData()
	{
		FuseSDK.disableData();
	}
	
	public void checkAdAvailable()
	{
		FuseSDK.checkAdAvailable();
	}
	
	public void displayAd()
	{
		FuseSDK.displayAd();
	}
	
	public boolean isNotificationAvailable()
	{
		boolean bAvailable = false;
		// Before startSession this returns false without asking the SDK.
		if (mApiInitialized)
		{			
			bAvailable = FuseSDK.isNotificationAvailable();
		}
		return bAvailable;
	}
	
	public void displayNotifications()
	{
		FuseSDK.displayNotifications();
	}
	
	public GameParameter[] getGameConfiguration()
	{
		// Stays null when the SDK returns no configuration or an empty map.
		GameParameter[] configParameters = null;
		HashMap<String, String> config = FuseSDK.getGameConfiguration();
		if (config != null && config.size() > 0)
		{
			// Sized to the whole map; a null key is skipped, which leaves a null slot at the end
			// of the array.
			configParameters = new GameParameter[config.size()];
			int i = 0;
			for (String key : config.keySet())
			{
				if (key != null)
				{
					configParameters[i] = new GameParameter();
					configParameters[i].key = key;
					configParameters[i].value = config.get(key);
					i++;
				}
			}
		}
		return configParameters;
	}
	
	public static HashMap<String,Number> convertVariables(EventVariable[] array)
	{
		HashMap<String, Number> map = null;
		if (array != null && array.length > 0)
		{
			map = new HashMap<String, Number>();
			for (int i = 0; i < array.length; i++)
			{
				// The double is boxed as a Double; a repeated key keeps its last value.
				map.put(array[i].key, array[i].value);
			}
		}
		return map;
	}
	
	public static native void fuseboxxUtilsCreatedNative(FuseboxxUtils self);
}
