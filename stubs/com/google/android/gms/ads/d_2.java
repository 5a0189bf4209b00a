/*
 * Stand-in for the ad service's ad request, built with new d_2.a_2().a(). It carries nothing.
 */
package com.google.android.gms.ads;

public final class d_2 {

    public static final class a_2 {
        /** Builds the request. */
        public d_2 a() {
            return new d_2();
        }
    }
}
