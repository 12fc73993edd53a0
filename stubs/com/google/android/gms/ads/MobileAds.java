// Stand-in for the ad SDK's MobileAds entry point; there is nothing to set up offline.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, String appId) {
    }
}
