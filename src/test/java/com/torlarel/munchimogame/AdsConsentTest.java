/*
 * Drives MainActivity's AdManager and consent flow through GameHarness. One test builds a new
 * AdManager for each ConsentStatus and reads the npa extra of each request, and another follows
 * the banner through the activity lifecycle. A third taps the consent form and then starts a
 * second activity to see that the stored choice holds. The last plays to game over twice and
 * expects an interstitial only the first time.
 */
package com.torlarel.munchimogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;

import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The ad requests' consent rule, the banner, the interstitial and the consent form.
 */
public class AdsConsentTest extends GameHarness
{
  private String npa(AdRequest request)
  {
    // Gives null when no AdMob extras bundle is attached; the first lookup only tests whether the
    // bundle exists.
    return request.getNetworkExtrasBundle(AdMobAdapter.class) == null ? null : request.getNetworkExtrasBundle(AdMobAdapter.class).getString("npa");
  }

  @Test
  public void requestsAreNonPersonalizedUnlessConsentIsPersonalized()
  {
    start();
    // A new AdManager is built after each change to the static consentStatus.
    for (ConsentStatus status : ConsentStatus.values())
    {
      MainActivity.consentStatus = status;
      AdManager ads = new AdManager(activity);
      ads.createBanner();
      ads.loadBanner();
      ads.createInterstitial();
      String expected = status == ConsentStatus.PERSONALIZED ? null : "1";
      // field reads private fields by reflection, so renaming bannerView or interstitialAd in
      // AdManager breaks this test.
      assertEquals(expected, npa(this.<AdView>field(ads, "bannerView").getRequest()));
      assertEquals(expected, npa(this.<InterstitialAd>field(ads, "interstitialAd").getRequest()));
    }
  }

  @Test
  public void bannerFollowsTheActivity()
  {
    start();
    AdView banner = field(field(activity, "adManager"), "bannerView");
    // The banner's parent must be a direct child of the activity's content view.
    assertSame(activity.findViewById(android.R.id.content), ((View) banner.getParent()).getParent());
    controller.pause();
    assertTrue(banner.isPaused());
    controller.resume();
    assertFalse(banner.isPaused());
    // The full pause, stop and destroy chain ends the activity, and by then the banner must be
    // destroyed as well.
    controller.pause().stop().destroy();
    assertTrue(banner.isDestroyed());
  }

  @Test
  public void consentFormShowsWhileUnknownAndTheChoiceHoldsAtNextStart()
  {
    // It starts false so that the assertion below shows the activity sets it from the consent
    // information, which in this setup always answers true.
    MainActivity.inEeaOrUnknown = false;
    start();
    assertTrue(MainActivity.inEeaOrUnknown);
    AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(form.isShowing());
    // The positive button is the Personalized choice, which the consent information stores in the
    // app's preferences.
    form.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    run(0.1f);

    // Calling loadConsentForm again must open a new dialog even after a choice has been made.
    activity.loadConsentForm();
    run(0.1f);
    AlertDialog again = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(again != form && again.isShowing());
    again.dismiss();

    // The second activity reads the stored PERSONALIZED status and opens no form, so the latest
    // dialog is still the one dismissed above.
    Robolectric.buildActivity(MainActivity.class).setup();
    run(0.1f);
    assertEquals(ConsentStatus.PERSONALIZED, MainActivity.consentStatus);
    assertSame(again, ShadowAlertDialog.getLatestAlertDialog());
  }

  @Test
  public void interstitialShowsAtGameOverAfterFiftySecondsOfPlayAndReloadsWhenClosed()
  {
    start();
    // Closes the consent form that opens at start while the status is UNKNOWN.
    ShadowAlertDialog.getLatestAlertDialog().dismiss();
    // Taps Play, waits, then taps the start control at 500, 160, all in camera coordinates.
    tap(300, 514);
    run(11);
    tap(500, 160);
    GameScene game = field(field(activity, "sceneManager"), "gameScene");
    // Calling onMiss directly ends the round without waiting for a cake to fall.
    this.<CakeLauncher>field(game, "leftHandler").onMiss();
    run(1.1f);

    AlertDialog ad = ShadowAlertDialog.getLatestAlertDialog();
    assertTrue(ad.isShowing());
    assertEquals(View.GONE, this.<AdView>field(field(activity, "adManager"), "bannerView").getVisibility());
    // Closing the ad must set interstitialClosed and leave a newly loaded interstitial, as the
    // next two assertions check.
    ad.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    run(0.1f);
    assertTrue(MainActivity.interstitialClosed);
    assertTrue(this.<InterstitialAd>field(field(activity, "adManager"), "interstitialAd").isLoaded());

    // The next game over comes before another 50 s: no interstitial.
    run(4);
    // 100, 690 is the game-over retry flyer, the same one GameOverTest taps.
    tap(100, 690);
    this.<CakeLauncher>field(game, "leftHandler").onMiss();
    run(1.1f);
    // No newer dialog means no interstitial was shown this time.
    assertSame(ad, ShadowAlertDialog.getLatestAlertDialog());
  }
}
