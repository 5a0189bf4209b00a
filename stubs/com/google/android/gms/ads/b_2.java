/*
 * Stand-in for the ad service's ad listener. The interstitial stand-in never loads an ad, so
 * none of these callbacks is ever called.
 */
package com.google.android.gms.ads;

public abstract class b_2 {

    public void a() {
    }

    public void a(int errorCode) {
    }

    public void b() {
    }

    /** The ad was closed. */
    public void c() {
    }

    public void d() {
    }

    public void e() {
    }
}
