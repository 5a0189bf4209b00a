/*
 * Stand-in for the ad service's start-up call. No ad service is reached here.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {

    /** Would start the ad service for the app id. */
    public static void initialize(Context context, String appId) {
    }
}
