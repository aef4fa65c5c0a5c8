/*
 * Checks the ads of HomeActivity, Engcal and Tamcal under Robolectric by reading the messages
 * logged under the "Ads" tag. The ads classes write one message for each initialize, banner load,
 * pause, resume or destroy, and interstitial show. Each banner message ends with the view's id
 * resource name, and each interstitial message ends with its ad unit id, so the assertions can
 * tell the top and bottom banners apart.
 */
package com.dorbeto.calendar.giricalendar2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The screens' ads, through the ads stand-in's log. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    @Test
    public void onlineBannersLoadFollowTheScreenAndTheInterstitialShows() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        // The interstitial's load is posted to the main thread, so the looper must run before its
        // completion, and the "interstitial shown" message that follows, can appear.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logs = adLogs();
        assertTrue(logs.contains("initialized calendar-app"));
        assertTrue(logs.contains("banner loaded adViewhometop"));
        assertTrue(logs.contains("banner loaded adViewhomebtm"));
        assertTrue(logs.contains("interstitial shown home-interstitial"));

        // Clearing the log leaves only the lifecycle messages, which must match in exact order:
        // the top banner before the bottom one at each step.
        ShadowLog.clear();
        controller.pause().resume().destroy();
        assertEquals(Arrays.asList("banner paused adViewhometop", "banner paused adViewhomebtm",
                "banner resumed adViewhometop", "banner resumed adViewhomebtm",
                "banner destroyed adViewhometop", "banner destroyed adViewhomebtm"), adLogs());
    }

    @Test
    public void offlineShowsToastAndMakesNoAds() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network the screen counts as offline. It must show the toast, create
        // neither ad object, and then get through pause, resume and destroy with those fields null
        // while logging nothing.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Network Not Available", ShadowToast.getTextOfLatestToast());
        assertNull(controller.get().mInterstitialAd);
        assertNull(controller.get().mAdView_top);

        controller.pause().resume().destroy();
        assertTrue(adLogs().isEmpty());
    }

    @Test
    public void calendarBannersAreDestroyedWithTheirScreen() {
        // Each calendar screen is created and destroyed at once, and its destroy must destroy its
        // bottom banner.
        Robolectric.buildActivity(Engcal.class).setup().destroy();
        Robolectric.buildActivity(Tamcal.class).setup().destroy();
        List<String> logs = adLogs();
        assertTrue(logs.contains("banner destroyed adViewenglishbottom"));
        assertTrue(logs.contains("banner destroyed adViewtamilbottom"));
    }

    /**
     * Returns the text of each entry logged under "Ads", in the order it was logged.
     */
    private static List<String> adLogs() {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            messages.add(item.msg);
        }
        return messages;
    }
}
