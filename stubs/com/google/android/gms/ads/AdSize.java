// Stand-in for the ad SDK's AdSize: only the smart banner size.
package com.google.android.gms.ads;

public final class AdSize {
    /** Full screen width, height picked for the screen. */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
