/*
 * Runs both library wrappers through one full activity lifecycle, with a sample of session, event,
 * ad and configuration calls in between, and asserts nothing. Both wrappers are built on the same
 * Robolectric activity and held in one ILibWrapper array, so the start/resume and
 * pause/stop/destroy loops treat them alike. The game calls in between go to each concrete type
 * directly.
 */
package com.selrorio.qsta;

import android.app.Activity;

import com.fusepowered.FuseSDK;
import com.selrorio.qsta.flurry.FlurryUtils;
import com.selrorio.qsta.flurry.FlurryUtilsTest;
import com.selrorio.qsta.fuseboxx.FuseboxxUtils;
import com.selrorio.qsta.fuseboxx.FuseboxxUtilsTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * The host's part, as the native game plays it, printing each call that reaches the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class Example
{
	@Test
	public void run()
	{
		// Sends the log lines that Robolectric captures to standard output, so the FlurryAgent,
		// FuseSDK and NativeSide lines print as each call happens.
		ShadowLog.stream = System.out;
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		FlurryUtils flurry = new FlurryUtils(activity);
		FuseboxxUtils fuse = new FuseboxxUtils(activity);
		ILibWrapper[] wrappers = { flurry, fuse };
		for (ILibWrapper wrapper : wrappers)
		{
			wrapper.onStart();
			wrapper.onResume();
		}

		flurry.startSession("FLURRY-KEY");
		flurry.registerEvent("game_started");
		flurry.startTimer("level_1");
		flurry.endTimer("level_1");
		flurry.registerEventParams("score", FlurryUtilsTest.parameters("points", "1200", "stars", "3"));

		// FuseSDK keeps its configuration in one static map, so filling it before startSession
		// lets the later getGameConfiguration print these two entries.
		FuseSDK.getGameConfiguration().put("difficulty", "hard");
		FuseSDK.getGameConfiguration().put("lives", "3");
		fuse.startSession("FUSE-KEY");
		fuse.registerLevel(2);
		fuse.registerCurrency(1, 250);
		fuse.enableData();
		fuse.checkAdAvailable();
		fuse.displayAd();
		fuse.isNotificationAvailable();
		fuse.displayNotifications();
		fuse.registerEventVars("score", FuseboxxUtilsTest.variables("points", 1200.0, "stars", 3.0));
		// entries turns the returned GameParameter array back into a map for printing.
		System.out.println("game configuration: " + FuseboxxUtilsTest.entries(fuse.getGameConfiguration()));
		fuse.disableData();

		for (ILibWrapper wrapper : wrappers)
		{
			wrapper.onPause();
			wrapper.onStop();
			wrapper.onDestroy();
		}
	}
}
