/*
 * Drives Engcal and Tamcal through their ViewPager and the note, note1, next and previous views.
 * Each helper acts and then idles the main looper, so posted updates have run before anything is
 * asserted. opensOnCurrentMonth checks that the 12-page pager opens on this month with the
 * matching asset image and that the note texts follow the page. stepsWrapAndFollowSwipes checks
 * that next and previous wrap between December (page 11) and January (page 0), and that they step
 * from the page a swipe is heading to.
 */
package com.dorbeto.calendar.giricalendar2019;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.io.InputStream;
import java.text.DateFormatSymbols;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

/** Engcal and Tamcal, each through the activity as the home screen starts it. */
@RunWith(RobolectricTestRunner.class)
public class CalendarTest {
    /**
     * English month names build the asset names and Engcal's expected note whatever the default
     * locale is, so the test does not depend on it.
     */
    private static final DateFormatSymbols ENGLISH = new DateFormatSymbols(Locale.ENGLISH);

    @Test
    public void englishOpensOnCurrentMonth() throws IOException {
        // The "e" prefix with the short English month names the image: in March this opens
        // "emar.jpg".
        Activity engcal = opensOnCurrentMonth(Engcal.class, "e");
        assertEquals(ENGLISH.getMonths()[Calendar.getInstance().get(Calendar.MONTH)], text(engcal, R.id.note));
    }

    @Test
    public void tamilOpensOnCurrentMonth() throws IOException {
        opensOnCurrentMonth(Tamcal.class, "t");
    }

    @Test
    public void englishStepsWrapAndFollowSwipes() {
        stepsWrapAndFollowSwipes(Engcal.class, "December", "Kartikai - Margazhi", "January", "Margazhi - Thai");
    }

    @Test
    public void tamilStepsWrapAndFollowSwipes() {
        stepsWrapAndFollowSwipes(Tamcal.class, "டிசம்பர்", "கார்த்திகை - மார்கழி", "ஜனவரி", "மார்கழி - தை");
    }

    /** Opens on Calendar.MONTH with its image; the texts are those a swipe to that page shows. */
    private static Activity opensOnCurrentMonth(Class<? extends Activity> screen, String prefix) throws IOException {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPageAndroid);
        // Calendar.MONTH counts from 0, as page indices do, so March is page 2.
        int month = Calendar.getInstance().get(Calendar.MONTH);
        assertEquals(12, pager.getAdapter().getCount());
        assertEquals(month, pager.getCurrentItem());
        // The asset name is the prefix, the lowercased short month and ".jpg", so "t" in March
        // gives "tmar.jpg". sameAs compares the two bitmaps pixel by pixel.
        try (InputStream in = activity.getAssets().open(prefix + ENGLISH.getShortMonths()[month].toLowerCase(Locale.ROOT) + ".jpg")) {
            assertTrue(shownImage(pager).sameAs(BitmapFactory.decodeStream(in)));
        }
        String note = text(activity, R.id.note);
        String note1 = text(activity, R.id.note1);
        // The modulo keeps the next page in range: December, page 11, goes to page 0. The note
        // must change there, and coming back must restore both texts.
        swipeTo(pager, (month + 1) % 12);
        assertTrue(!note.equals(text(activity, R.id.note)));
        swipeTo(pager, month);
        assertEquals(note, text(activity, R.id.note));
        assertEquals(note1, text(activity, R.id.note1));
        return activity;
    }

    private static void stepsWrapAndFollowSwipes(Class<? extends Activity> screen, String december, String decemberSpan, String january, String januarySpan) {
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPageAndroid);
        // Starting on December means next must wrap round to January.
        swipeTo(pager, 11);
        click(activity, R.id.next);
        assertShows(activity, pager, 0, january, januarySpan);
        // From January, so the swipe moves the page whatever the current month is.
        swipeTo(pager, 11);
        assertShows(activity, pager, 11, december, decemberSpan);
        click(activity, R.id.next);
        assertShows(activity, pager, 0, january, januarySpan);
        click(activity, R.id.previous);
        assertShows(activity, pager, 11, december, decemberSpan);
        // A tap while a swipe still settles (computeScroll draws one frame of it) steps on from
        // the page that the swipe goes to.
        swipeTo(pager, 3);
        // Dragging left by half the pager width from page 3 and releasing starts a settle toward
        // page 4. The expected page 5 shows that next counts from that target, not from the page
        // still partly in view.
        pager.beginFakeDrag();
        pager.fakeDragBy(-pager.getWidth() / 2f);
        pager.endFakeDrag();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        pager.computeScroll();
        click(activity, R.id.next);
        assertEquals(5, pager.getCurrentItem());
    }

    /**
     * Idling after the click lets the work the handler posts finish before the caller asserts.
     */
    private static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void swipeTo(ViewPager pager, int page) {
        // Without smooth scrolling the page changes at once, and idling runs whatever the change
        // posted.
        pager.setCurrentItem(page, false);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertShows(Activity activity, ViewPager pager, int page, String note, String note1) {
        assertEquals(page, pager.getCurrentItem());
        assertEquals(note, text(activity, R.id.note));
        assertEquals(note1, text(activity, R.id.note1));
    }

    /** The page in view is the child whose left edge is at the pager's scroll position. */
    private static Bitmap shownImage(ViewPager pager) {
        // Pages sit side by side one width apart, so only the current one has its left edge at
        // scrollX. The casts depend on the adapter's pages being ImageViews that hold bitmaps.
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) {
                return ((BitmapDrawable) ((ImageView) page).getDrawable()).getBitmap();
            }
        }
        throw new AssertionError("no page in view");
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
