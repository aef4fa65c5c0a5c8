/*
 * Checks that each of OtherappActivity's two link rows starts an ACTION_VIEW intent carrying its
 * own market details URI.
 */
package com.dorbeto.calendar.giricalendar2019;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OtherappActivityTest {
    @Test
    public void rowsOpenTheirStorePages() {
        OtherappActivity other = Robolectric.buildActivity(OtherappActivity.class).setup().get();

        other.findViewById(R.id.girimusiclink).performClick();
        // Each click's intent is taken off the queue, so the second check sees only the second
        // row's start.
        Intent intent = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.music", intent.getDataString());

        other.findViewById(R.id.familyrhymeslink).performClick();
        intent = shadowOf(other).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("market://details?id=com.example.rhymes", intent.getDataString());
    }
}
