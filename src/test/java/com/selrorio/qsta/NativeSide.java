/*
 * Replaces the native methods of FlurryUtils, FuseboxxUtils and FuseboxxHandler under Robolectric,
 * so tests can see which of them the Java code reaches and with which arguments. Each shadow
 * funnels into call, which writes one line: the method name, then Arrays.toString of the
 * arguments. logs reads those lines back for one tag, in logging order, so tests can compare them.
 */
package com.selrorio.qsta;

import android.util.Log;

import com.selrorio.qsta.flurry.FlurryUtils;
import com.selrorio.qsta.fuseboxx.FuseboxxHandler;
import com.selrorio.qsta.fuseboxx.FuseboxxUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the game's native side: Robolectric shadows of the *Native methods, each writing
 * the call and its arguments to the log under TAG.
 */
public class NativeSide
{
	public static final String TAG = "Native";

	/**
	 * Arguments 2, "t1", "t0" give "purchaseVerificationNative[2, t1, t0]", and no arguments give
	 * "sessionStartReceivedNative[]". Object arguments print through their toString, so tests
	 * build expected lines from the wrapper instance itself.
	 */
	static void call(String name, Object... args)
	{
		Log.i(TAG, name + Arrays.toString(args));
	}

	/**
	 * Keeps only the message text for the tag. The lines accumulate across calls, so callers index
	 * into the list to skip earlier ones.
	 */
	public static List<String> logs(String tag)
	{
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag))
		{
			messages.add(item.msg);
		}
		return messages;
	}

	@Implements(FlurryUtils.class)
	public static class Flurry
	{
		/**
		 * The native method is static and takes the wrapper, so the shadow is static with the same
		 * signature. Logging self ties the line to that exact instance.
		 */
		@Implementation
		protected static void flurryUtilsCreatedNative(FlurryUtils self)
		{
			call("flurryUtilsCreatedNative", self);
		}
	}

	@Implements(FuseboxxUtils.class)
	public static class Fuseboxx
	{
		@Implementation
		protected static void fuseboxxUtilsCreatedNative(FuseboxxUtils self)
		{
			call("fuseboxxUtilsCreatedNative", self);
		}
	}

	/**
	 * Shadows seven handler callbacks. Primitive arguments are boxed by call's varargs, so error
	 * code 7 logs as "sessionLoginErrorNative[7]".
	 */
	@Implements(FuseboxxHandler.class)
	public static class Handler
	{
		@Implementation
		protected static void sessionStartReceivedNative()
		{
			call("sessionStartReceivedNative");
		}

		@Implementation
		protected static void notificationActionNative(String action)
		{
			call("notificationActionNative", action);
		}

		@Implementation
		protected static void sessionLoginErrorNative(int errorCode)
		{
			call("sessionLoginErrorNative", errorCode);
		}

		@Implementation
		protected static void purchaseVerificationNative(int verified, String transactionID, String originalTransactionID)
		{
			call("purchaseVerificationNative", verified, transactionID, originalTransactionID);
		}

		@Implementation
		protected static void adAvailabilityResponseNative(boolean available, int reason)
		{
			call("adAvailabilityResponseNative", available, reason);
		}

		@Implementation
		protected static void gameConfigurationReceivedNative()
		{
			call("gameConfigurationReceivedNative");
		}

		@Implementation
		protected static void adWillCloseNative()
		{
			call("adWillCloseNative");
		}
	}
}
