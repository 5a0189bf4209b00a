/*
 * Stand-in for the ad service's banner view. No ad service is reached here: the banner stays
 * empty and takes no room.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * A plain View here, whereas the ad service's AdView is a ViewGroup.
 */
public class AdView extends View {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Would load a banner for the request; no ad ever loads. */
    public void loadAd(AdRequest request) {
    }
}
