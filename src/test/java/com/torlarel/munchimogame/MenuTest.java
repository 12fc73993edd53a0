/*
 * Checks the menu and the info screen by tapping camera coordinates through GameHarness, then
 * reading GameState, the activity's started intents and the scene state. It also checks that the
 * back key on the menu saves the total points, sends the unlocked count to the installed wallpaper
 * and finishes the activity.
 */
package com.torlarel.munchimogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The menu's buttons, the info screen, the back key on the menu.
 */
public class MenuTest extends GameHarness
{
  @Test
  public void menuShowsHighScoreAndSoundToggleDrivesMusic()
  {
    // The keys are written as a matching set so that the load keeps 120.
    prefs().edit().putInt("mHighScore", 120).putInt("mAvarageMemoryHS", 120 + 755166682).putBoolean("mNewSaveSystem", true).commit();
    start();
    HighScoreScene menu = field(field(activity, "sceneManager"), "menuScene");
    assertEquals("High Score 120", this.<d.a.c.h.b_2>field(menu, "scoreLabel").getText());

    // 540, 56 is the sound toggle: one tap turns soundOn from 1 to 0, stops the music and sets the
    // volume read through activity.n().g() to 0, and a second tap restores all three.
    tap(540, 56);
    assertEquals(0, state.soundOn);
    assertFalse(state.music.isPlaying());
    assertEquals(0f, activity.n().g().getMasterVolume(), 0f);

    tap(540, 56);
    assertEquals(1, state.soundOn);
    assertTrue(state.music.isPlaying());
    assertEquals(1f, activity.n().g().getMasterVolume(), 0f);
  }

  @Test
  public void shareOpensChooserWithStoreLink()
  {
    start();
    tap(467, 900);
    // Share wraps a SEND intent in a chooser, and the store link travels in EXTRA_TEXT.
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("https://play.google.com/store/apps/details?id=com.torlarel.munchimogame", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void infoScreenOpensPrivacyAndGoesBackByButtonOrKey()
  {
    start();
    tap(56, 56);
    assertEquals(SceneManager.SceneState.INFO, scene());

    // 295, 745 opens the privacy policy as a VIEW intent, and 120, 745 below is the info screen's
    // back button.
    tap(295, 745);
    Intent privacy = shadowOf(activity).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, privacy.getAction());
    assertEquals("http://policy-b.example/p/privacy-policy.html", privacy.getDataString());

    tap(120, 745);
    assertEquals(SceneManager.SceneState.MENU, scene());
    tap(56, 56);
    // The back key on the info screen must return to the menu just as the button does.
    back();
    assertEquals(SceneManager.SceneState.MENU, scene());
  }

  @Test
  public void backKeyOnMenuSavesSyncsAndFinishes()
  {
    installWallpaper();
    start();
    // 100 points pass the reward levels at 30 and 75 listed in RewardsTest, so the sync must send
    // 2, and mRewardPoint must hold the total.
    state.totalScore = 100;
    back();

    assertTrue(activity.isFinishing());
    assertEquals(100, prefs().getInt("mRewardPoint", 0));
    Intent sync = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals(2, sync.getIntExtra("munchimo_available_item_count_key", -1));
  }
}
