/*
 * Checks LwpSync's save and load of GameState, and its sync to the wallpaper app, by calling them
 * directly after the game has started. A value edited in the preferences on its own must load as
 * zero, and the sync must start a service only once the wallpaper package is installed.
 */
package com.torlarel.munchimogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The save and load, and the wallpaper sync.
 */
public class SaveTest extends GameHarness
{
  @Test
  public void progressSurvivesSaveAndLoadButTamperedValuesLoadAsZero()
  {
    start();
    LwpSync sync = field(activity, "lwpSync");
    state.highScore = 100;
    state.totalScore = 500;
    state.soundOn = 0;
    // save writes highScore, totalScore and soundOn; the fields are then changed so that load has
    // to restore them.
    sync.save();
    state.highScore = 0;
    state.totalScore = 0;
    state.soundOn = 1;
    sync.load(activity);
    assertEquals(100, state.highScore);
    assertEquals(500, state.totalScore);
    assertEquals(0, state.soundOn);

    // Changing mHighScore alone makes the load give 0 for it, while totalScore keeps 500;
    // mRewardPoint below follows the same rule.
    prefs().edit().putInt("mHighScore", 5000).commit();
    sync.load(activity);
    assertEquals(0, state.highScore);
    assertEquals(500, state.totalScore);

    prefs().edit().putInt("mRewardPoint", 9999).commit();
    sync.load(activity);
    assertEquals(0, state.totalScore);
  }

  @Test
  public void wallpaperGetsUnlockedCountOnlyWhenInstalled()
  {
    start();
    LwpSync sync = field(activity, "lwpSync");
    state.totalScore = 200;
    sync.syncToLwp();
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

    installWallpaper();
    sync.syncToLwp();
    Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
    assertEquals("com.torlarel.munchimo", intent.getComponent().getPackageName());
    // 200 points pass the levels at 30, 75, 140 and 180, hence 4.
    assertEquals(4, intent.getIntExtra("munchimo_available_item_count_key", -1));
  }
}
