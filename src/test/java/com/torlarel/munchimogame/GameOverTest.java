/*
 * Plays rounds by calling the left CakeLauncher's callbacks instead of waiting for falling cakes,
 * then reads GameScene's texts and flyers, the saved preferences and the started wallpaper
 * service. One test expects a better score to be counted up, saved and to unlock an item. The
 * other expects a lower score to leave the stored 100 untouched, and then checks the Menu and
 * Retry flyers.
 */
package com.torlarel.munchimogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The game-over panel, the save, the banner, the new-item flyer and the three flyers.
 */
public class GameOverTest extends GameHarness
{
  private GameScene game()
  {
    return field(field(activity, "sceneManager"), "gameScene");
  }

  /** Plays a round that eats the given cakes and then misses one, up to the flyers. */
  private void playRound(int cakesEaten)
  {
    // Each onCakeEaten scores for the left launcher, onMiss ends the round, and run(4) waits until
    // the flyers are in place.
    CakeLauncher left = field(game(), "leftHandler");
    for (int i = 0; i < cakesEaten; i++)
      left.onCakeEaten();
    left.onMiss();
    run(4);
  }

  private String text(String name)
  {
    return this.<d.a.c.h.b_2>field(game(), name).getText().toString();
  }

  @Test
  public void betterScoreCountsUpBecomesHighScoreIsSavedAndUnlocksNewItem()
  {
    installWallpaper();
    start();
    // Six cakes online are worth two points each, so the round scores 12 and the total reaches 32.
    state.totalScore = 20;
    tap(300, 514);
    tap(500, 160);
    playRound(6);

    assertEquals(12, state.highScore);
    assertEquals(12, prefs().getInt("mHighScore", 0));
    // counterText already shows the final value because the count-up finishes within run(4).
    assertEquals("12", text("counterText"));
    assertEquals("12", text("highScoreText"));
    assertEquals(View.VISIBLE, this.<AdView>field(field(activity, "adManager"), "bannerView").getVisibility());
    // 32 points reach the first reward level: the wallpaper is told, the New item flyer comes in.
    assertEquals(1, state.unlockedItemCount);
    assertEquals(1, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getIntExtra("munchimo_available_item_count_key", -1));
    // 220, 840 is the New item flyer, and it opens the rewards list.
    tap(220, 840);
    assertEquals(SceneManager.SceneState.REWARD, scene());
  }

  @Test
  public void lowerScoreKeepsHighScoreAndMenuAndRetryFlyersWork()
  {
    // All three keys are written together so that the load keeps 100; SaveTest shows that changing
    // mHighScore alone makes it load as zero.
    prefs().edit().putInt("mHighScore", 100).putInt("mAvarageMemoryHS", 100 + 755166682).putBoolean("mNewSaveSystem", true).commit();
    installWallpaper();
    start();
    tap(300, 514);
    tap(500, 160);
    playRound(1);
    assertEquals(100, state.highScore);
    assertEquals("100", text("highScoreText"));
    // With no new item reached, the third flyer's sprite must still report 900 from g0, and no
    // wallpaper service starts.
    assertEquals(900f, this.<ToggleSpriteButton>field(game(), "thirdFlyer").getSprite().g0(), 0f);
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());

    // 100, 540 is the Menu flyer; going back to the menu hides the banner again.
    tap(100, 540);
    assertEquals(SceneManager.SceneState.MENU, scene());
    assertEquals(View.GONE, this.<AdView>field(field(activity, "adManager"), "bannerView").getVisibility());

    tap(300, 514);
    // A round with no cakes eaten is enough to reach the flyers; the retry must then unlock input
    // and reset the score.
    playRound(0);
    tap(100, 690);
    assertEquals(SceneManager.SceneState.GAME, scene());
    assertFalse(state.inputLocked);
    assertEquals(0, state.score);
  }
}
