// Stand-in for the ads SDK's AdRequest: it contacts no ad network. See README.md.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
