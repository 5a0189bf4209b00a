/*
 * Stand-in for the ad service's interstitial ad. No ad service is reached here: no ad ever
 * loads, so isLoaded() answers false and the caller goes on without one.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /** Would load an ad for the request. */
    public void loadAd(AdRequest request) {
    }

    /**
     * The listener is dropped here; the real ad reports events to it.
     */
    public void setAdListener(AdListener listener) {
    }

    /** Whether an ad is loaded: never. */
    public boolean isLoaded() {
        return false;
    }

    /** Would show the loaded ad. */
    public void show() {
    }
}
