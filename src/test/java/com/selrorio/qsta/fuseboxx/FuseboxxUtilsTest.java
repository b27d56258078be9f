/*
 * Checks how FuseboxxUtils and FuseboxxHandler pass calls on to FuseSDK and to the shadowed native
 * methods, by comparing the lines logged under each tag. setUp first empties FuseSDK's static
 * configuration map so each test starts with no configuration. It then builds a fresh wrapper,
 * whose constructor writes the first NativeSide line. variables and entries convert between
 * key/value pairs and the wrapper's EventVariable and GameParameter arrays, and Example reuses
 * both.
 */
package com.selrorio.qsta.fuseboxx;

import static com.selrorio.qsta.NativeSide.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.fusepowered.FuseError;
import com.fusepowered.FuseSDK;
import com.selrorio.qsta.NativeSide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class FuseboxxUtilsTest
{
	private FuseboxxUtils mFuse;

	@Before
	public void setUp()
	{
		FuseSDK.getGameConfiguration().clear();
		mFuse = new FuseboxxUtils(Robolectric.buildActivity(Activity.class).setup().get());
	}

	public static EventVariable[] variables(Object... keysAndValues)
	{
		// As in the Flurry test, a trailing key without a value is dropped. Values must be Double,
		// so passing 3 instead of 3.0 fails the cast with a ClassCastException.
		EventVariable[] variables = new EventVariable[keysAndValues.length / 2];
		for (int i = 0; i < variables.length; i++)
		{
			variables[i] = new EventVariable();
			variables[i].key = (String) keysAndValues[2 * i];
			variables[i].value = (Double) keysAndValues[2 * i + 1];
		}
		return variables;
	}

	public static Map<String, String> entries(GameParameter[] parameters)
	{
		Map<String, String> entries = new HashMap<String, String>();
		// A repeated key keeps the later value, so the map can be smaller than the array.
		for (GameParameter parameter : parameters)
		{
			entries.put(parameter.key, parameter.value);
		}
		return entries;
	}

	@Test
	public void startSessionAndAdCheckReachNativeSide()
	{
		mFuse.startSession("KEY");
		mFuse.checkAdAvailable();
		// startSession makes FuseSDK call sessionStartReceived and then gameConfigurationReceived
		// right away. checkAdAvailable then answers false with reason 0, so four native lines
		// follow the constructor's.
		assertEquals(Arrays.asList("fuseboxxUtilsCreatedNative[" + mFuse + "]", "sessionStartReceivedNative[]", "gameConfigurationReceivedNative[]", "adAvailabilityResponseNative[false, 0]"), logs(NativeSide.TAG));
	}

	@Test
	public void eventWithVariables()
	{
		mFuse.registerEventParamVars("score", "mode", "hard", variables("a", 1.0, "b", 2.0, "a", 3.0));
		// FuseSDK logs the variables map it receives, so the duplicate key a keeps only its last
		// value, 3.0.
		assertEquals(Arrays.asList("registerEvent[score, mode, hard, {a=3.0, b=2.0}]"), logs(FuseSDK.TAG));
		// Both null and an empty array convert to null.
		assertNull(FuseboxxUtils.convertVariables(null));
		assertNull(FuseboxxUtils.convertVariables(new EventVariable[0]));
	}

	@Test
	public void levelCurrencyAndData()
	{
		mFuse.registerLevel(4);
		mFuse.registerCurrency(1, 250);
		mFuse.enableData();
		mFuse.disableData();
		assertEquals(Arrays.asList("registerLevel[4]", "registerCurrency[1, 250]", "enableData[]", "disableData[]"), logs(FuseSDK.TAG));
	}

	@Test
	public void gameConfiguration()
	{
		// With an empty configuration, the wrapper returns null rather than an empty array.
		assertNull(mFuse.getGameConfiguration());
		FuseSDK.getGameConfiguration().put("lives", "3");
		FuseSDK.getGameConfiguration().put("mode", "hard");
		// Comparing as maps means the order of the returned array does not matter.
		assertEquals(FuseSDK.getGameConfiguration(), entries(mFuse.getGameConfiguration()));
	}

	@Test
	public void handlerForwardsCallbacks()
	{
		FuseboxxHandler handler = new FuseboxxHandler();
		FuseError error = new FuseError();
		error.errorCode = 7;
		handler.sessionLoginError(error);
		handler.purchaseVerification(2, "t1", "t0");
		handler.notificationAction("game://gift");
		handler.adWillClose();
		// subList(1, 5) skips the constructor's line. The FuseError reaches native code only as
		// its code, 7.
		assertEquals(Arrays.asList("sessionLoginErrorNative[7]", "purchaseVerificationNative[2, t1, t0]", "notificationActionNative[game://gift]", "adWillCloseNative[]"), logs(NativeSide.TAG).subList(1, 5));
	}
}
