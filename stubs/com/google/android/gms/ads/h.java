/*
 * Stand-in for the ad service's interstitial ad. No ad service is reached here: no ad ever
 * loads, so a.a() answers false and the caller goes on without one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class h {

    /** The loaded ad, if any. */
    public final Ad a = new Ad();

    public h(Context context) {
    }

    /** Sets the ad unit id. */
    public void a(String adUnitId) {
    }

    /** Would load an ad for the request. */
    public void a(d_2 request) {
    }

    /** Sets the listener. */
    public void a(b_2 listener) {
    }

    public static final class Ad {
        /** Whether an ad is loaded: never. */
        public boolean a() {
            return false;
        }

        /** Would show the loaded ad. */
        public void c() {
        }
    }
}
