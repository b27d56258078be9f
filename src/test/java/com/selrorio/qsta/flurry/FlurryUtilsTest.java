/*
 * Checks how FlurryUtils drives FlurryAgent by reading back the lines FlurryAgent logs under its
 * tag. Before each test, setUp clears the wrapper's static initialized flag and turns on both
 * FlurryAgent log switches, so each test starts with no session and sees every agent line. The
 * expected lists show that startSession logs init then onStartSession, and that events and
 * lifecycle calls made before startSession leave no line. parameters is also used by Example.
 */
package com.selrorio.qsta.flurry;

import static com.selrorio.qsta.NativeSide.logs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;

import com.flurry.android.FlurryAgent;
import com.selrorio.qsta.ILibWrapper;
import com.selrorio.qsta.NativeSide;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class FlurryUtilsTest
{
	private FlurryUtils mFlurry;

	@Before
	public void setUp() throws Exception
	{
		// No startSession yet, and the SDK's logging on.
		Field initialized = FlurryUtils.class.getDeclaredField("mApiInitialized");
		// setBoolean with a null target works only because mApiInitialized is static. Setting it
		// to false puts each test back before startSession.
		initialized.setAccessible(true);
		initialized.setBoolean(null, false);
		// FlurryAgent writes nothing unless logging is enabled, and writes events only if
		// setLogEvents is also on, so every assertion here relies on these two calls.
		FlurryAgent.setLogEnabled(true);
		FlurryAgent.setLogEvents(true);
		mFlurry = new FlurryUtils(Robolectric.buildActivity(Activity.class).setup().get());
	}

	public static EventParameter[] parameters(String... keysAndValues)
	{
		// A trailing key without a value is dropped: five strings give 5 / 2 = 2 parameters.
		EventParameter[] parameters = new EventParameter[keysAndValues.length / 2];
		for (int i = 0; i < parameters.length; i++)
		{
			parameters[i] = new EventParameter();
			parameters[i].key = keysAndValues[2 * i];
			parameters[i].value = keysAndValues[2 * i + 1];
		}
		return parameters;
	}

	@Test
	public void eventDroppedBeforeStartSession()
	{
		mFlurry.registerEvent("early");
		mFlurry.startSession("KEY");
		mFlurry.registerEvent("won");
		assertEquals(Arrays.asList("init KEY", "onStartSession KEY", "logEvent won"), logs(FlurryAgent.TAG));
	}

	@Test
	public void eventWithParameters()
	{
		mFlurry.startSession("KEY");
		mFlurry.registerEventParams("shop", parameters("a", "1", "b", "2", "a", "3"));
		// Index 2 skips the init and onStartSession lines. The repeated key a keeps only its last
		// value, 3.
		assertEquals("logEvent shop {a=3, b=2}", logs(FlurryAgent.TAG).get(2));
		// Both null and an empty array convert to null rather than to an empty map.
		assertNull(FlurryUtils.convertParameters(null));
		assertNull(FlurryUtils.convertParameters(new EventParameter[0]));
	}

	@Test
	public void timedEvent()
	{
		mFlurry.startSession("KEY");
		mFlurry.startTimer("level");
		mFlurry.endTimer("level");
		// subList(2, 4) takes the third and fourth lines: startTimer logs a timed logEvent and
		// endTimer logs an endTimedEvent.
		assertEquals(Arrays.asList("logEvent level timed=true", "endTimedEvent level"), logs(FlurryAgent.TAG).subList(2, 4));
	}

	@Test
	public void startSessionAndLifecycle()
	{
		ILibWrapper wrapper = mFlurry;
		wrapper.onStart();
		wrapper.onStop();
		mFlurry.startSession("KEY");
		wrapper.onStop();
		wrapper.onResume();
		wrapper.onStart();
		// onStart and onStop before startSession log nothing. After it, onStop ends the session
		// and onStart starts it again, while onResume adds no line.
		assertEquals(Arrays.asList("init KEY", "onStartSession KEY", "onEndSession KEY", "onStartSession KEY"), logs(FlurryAgent.TAG));
		// Only the constructor reaches the native side, once, passing the wrapper itself.
		assertEquals(Arrays.asList("flurryUtilsCreatedNative[" + mFlurry + "]"), logs(NativeSide.TAG));
	}
}
