/*
 * Checks that HomeActivity labels its two language rows "English" and "தமிழ்". Tapping
 * gitaenglish, gitatamil and otherapp must start Engcal, Tamcal and OtherappActivity in that
 * order.
 */
package com.dorbeto.calendar.giricalendar2019;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    @Test
    public void eachRowOpensItsScreen() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertEquals("English", home.english.getText().toString());
        assertEquals("தமிழ்", home.tamil.getText().toString());

        home.findViewById(R.id.gitaenglish).performClick();
        // getNextStartedActivity takes the oldest recorded start off the queue, so each check sees
        // only the start caused by the click just before it.
        assertEquals(Engcal.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.gitatamil).performClick();
        assertEquals(Tamcal.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.otherapp).performClick();
        assertEquals(OtherappActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
