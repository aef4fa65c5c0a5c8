// Stand-in for the ads SDK's MobileAds: it contacts no ad network. See README.md.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class MobileAds {
    static final String TAG = "Ads";

    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
        Log.i(TAG, "initialized " + appId);
    }
}
