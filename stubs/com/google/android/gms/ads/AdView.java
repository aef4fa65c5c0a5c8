// Stand-in for the ads SDK's banner view: a blank view that contacts no ad network and logs what
// is done with it. See README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
        log("banner loaded");
    }

    public void pause() {
        log("banner paused");
    }

    public void resume() {
        log("banner resumed");
    }

    public void destroy() {
        log("banner destroyed");
    }

    private void log(String what) {
        Log.i(MobileAds.TAG, what + " " + getResources().getResourceEntryName(getId()));
    }
}
