/*
 * Gets the launcher activity's class from the package manager's launch intent and builds it with
 * that same intent. It then prints the title with the class's simple name and, indented one per
 * line, the text of each TextView under the content view in depth-first child order.
 */
package com.dorbeto.calendar.giricalendar2019;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README.md), not part of the test run: Robolectric, standing in for
 * Android, launches the manifest's launcher activity and this prints what its screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchHome {
    @Test
    public void launch() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The component's class is loaded and checked to be an Activity, so a launcher entry
        // naming any other class fails here with ClassCastException.
        Class<? extends Activity> start = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launcher).setup().get();
        System.out.println(activity.getTitle() + " (" + start.getSimpleName() + ")");
        print(activity.findViewById(android.R.id.content));
    }

    /**
     * Views that are neither TextView nor ViewGroup print nothing. Button extends TextView, so
     * button labels are printed too.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println("  " + ((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
