/*
 * Manages one banner and one interstitial ad for an activity. The constructor starts the mobile
 * ads SDK with the app id from resources. createBanner must run before loadBanner, and
 * createInterstitial before any interstitial call, because those paths use their view without a
 * null check. Each ad request reads the consent status held in MainActivity and asks for
 * non-personalized ads unless consent is known to be personalized. Changes to visibility and
 * showing ads are posted to the UI thread.
 */
package com.torlarel.munchimogame;

import android.app.Activity;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class AdManager
{
    /**
     * Null until createBanner; the show, hide, pause, resume and destroy methods do nothing while
     * it is null.
     */
    private AdView bannerView;
    /**
     * Null until createInterstitial; loadInterstitial dereferences it without a check.
     */
    private InterstitialAd interstitialAd;
    Activity activity;
    
    public AdManager(final Activity activity) {
        Logger.getInstance();
        this.bannerView = null;
        this.interstitialAd = null;
        this.activity = activity;
        MobileAds.initialize(activity, activity.getString(R.string.admob_app_id));
    }
    
    private boolean isInterstitialLoaded() {
        return this.interstitialAd != null && this.interstitialAd.isLoaded();
    }
    
    private void loadInterstitial() {
        // Skips the request while one is already in flight or a loaded ad is waiting, so requests
        // do not pile up.
        if (this.interstitialAd.isLoading() || this.interstitialAd.isLoaded()) {
            return;
        }
        AdRequest build;
        // Without personalized consent, only non-personalized ads are requested
        if (MainActivity.consentStatus == ConsentStatus.NON_PERSONALIZED || MainActivity.consentStatus == ConsentStatus.UNKNOWN) {
            final Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            build = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        }
        else {
            build = new AdRequest.Builder().build();
        }
        this.interstitialAd.loadAd(build);
    }
    
    /**
     * The body is empty, so every logEvent call has no effect.
     */
    private void logEvent(final CharSequence charSequence, final int n) {
    }
    
    private void showInterstitial() {
        if (this.interstitialAd != null) {
            // The banner is hidden before the interstitial shows. Nothing in this class shows the
            // banner again when the interstitial closes.
            this.hideBanner();
            this.interstitialAd.show();
            this.logEvent("admob Interst", 0);
        }
    }
    
    public AdView getBannerView() {
        return this.bannerView;
    }
    
    public void hideBanner() {
        if (this.bannerView != null) {
            try {
                // View changes must happen on the UI thread, and this method may be called from
                // another thread.
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.this.bannerView.setEnabled(false);
                        AdManager.this.bannerView.setVisibility(View.GONE);
                    }
                });
            }
            catch (Exception ex) {}
            this.logEvent("hideAdmobBanner", 1);
        }
    }
    
    public void createInterstitial() {
        (this.interstitialAd = new InterstitialAd(this.activity)).setAdUnitId(this.activity.getString(R.string.admob_interstitial_id));
        this.interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Preloads the next interstitial as soon as one closes. The static flag lets
                // MainActivity code notice the close; nothing here clears it.
                AdManager.this.loadInterstitial();
                MainActivity.interstitialClosed = true;
            }
            
            @Override
            public void onAdOpened() {
            }
        });
        this.loadInterstitial();
    }
    
    public void createBanner() {
        (this.bannerView = new AdView(this.activity)).setVisibility(View.INVISIBLE);
        this.bannerView.setAdUnitId(this.activity.getString(R.string.admob_banner_id));
        // SMART_BANNER sizes the banner to the screen width.
        this.bannerView.setAdSize(AdSize.SMART_BANNER);
    }
    
    public void loadBanner() {
        AdRequest build;
        // Same consent rule as loadInterstitial, so banner and interstitial requests always agree.
        if (MainActivity.consentStatus == ConsentStatus.NON_PERSONALIZED || MainActivity.consentStatus == ConsentStatus.UNKNOWN) {
            final Bundle bundle = new Bundle();
            bundle.putString("npa", "1");
            build = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle).build();
        }
        else {
            build = new AdRequest.Builder().build();
        }
        this.bannerView.loadAd(build);
    }
    
    public void destroyBanner() {
        if (this.bannerView != null) {
            this.bannerView.destroy();
        }
    }
    
    public void pauseBanner() {
        if (this.bannerView != null) {
            this.bannerView.pause();
        }
    }
    
    public void resumeBanner() {
        if (this.bannerView != null) {
            this.bannerView.resume();
        }
    }
    
    public void showBanner() {
        if (this.bannerView != null) {
            try {
                // A black background sits behind the banner while it is visible.
                this.activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        AdManager.this.bannerView.setEnabled(true);
                        AdManager.this.bannerView.setBackgroundColor(Color.BLACK);
                        AdManager.this.bannerView.setVisibility(View.VISIBLE);
                    }
                });
            }
            catch (Exception ex) {}
        }
    }
    
    public void showInterstitialIfReady() {
        try {
            this.activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Shows the ad only if one has finished loading. The loadInterstitial call
                    // that follows is a no-op while an ad is still loaded or loading, and
                    // otherwise retries, for example after an earlier request that failed.
                    if (AdManager.this.isInterstitialLoaded()) {
                        AdManager.this.showInterstitial();
                    }
                    AdManager.this.loadInterstitial();
                }
            });
        }
        catch (Exception ex) {}
    }
}
