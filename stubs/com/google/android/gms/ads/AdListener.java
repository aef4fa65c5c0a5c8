// Stand-in for the ads SDK's AdListener: it contacts no ad network. See README.md.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
