/*
 * Plays rounds in the real game loop with a seeded random, and calls the launchers' callbacks
 * directly to check the scoring rules. The first test holds both pads down until a bomb ends the
 * round, then lets the next round run with no touch. The others check that online points are
 * doubled, that a pattern of sound-toggle taps adds a 50-point bonus, and that offline play scores
 * one point a cake.
 */
package com.torlarel.munchimogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.view.MotionEvent;

import org.junit.Test;

/**
 * Rounds played through the pads, and the scoring rules they rest on.
 */
public class PlayTest extends GameHarness
{
  /** Runs the game until the round ends, at most the given seconds. */
  private void playUntilRoundEnds(float seconds)
  {
    // Steps in quarter seconds so that the loop stops soon after inputLocked turns true, which
    // marks the end of the round.
    for (float t = 0; t < seconds && !state.inputLocked; t += 0.25f)
      run(0.25f);
    assertTrue("the round did not end", state.inputLocked);
  }

  private GameScene game()
  {
    return field(field(activity, "sceneManager"), "gameScene");
  }

  @Test
  public void firstRoundWaitsForStartThenHeldPadsEatUntilBombAndFreePadsMiss()
  {
    start();
    tap(300, 514);
    // The back key in the game scene, before the start tap, must not leave it.
    back();
    assertEquals(SceneManager.SceneState.GAME, scene());
    // Nothing is thrown before the start tap, even after 8 seconds.
    run(8);
    assertEquals(0, state.throwCakeSound.getPlayCount() + state.throwBombSound.getPlayCount());

    tap(500, 160);
    assertFalse(state.inputLocked);
    // Two downs without an up hold both pads, the left one at 150 and the right one at 440.
    touch(MotionEvent.ACTION_DOWN, 150, 740);
    touch(MotionEvent.ACTION_DOWN, 440, 740);
    playUntilRoundEnds(40);
    // Every cake landed on a held pad: the cakes were eaten and scored, the bomb ended the round.
    assertTrue(state.score > 0);
    assertEquals(state.score, state.totalScore);
    // Each eaten cake is worth 2 online and plays the eat sound once, so the sound count is half
    // the score.
    assertEquals(state.score / 2, state.eatCakeSound.getPlayCount());
    assertEquals(1, state.bombExplodeSound.getPlayCount());
    // The bomb ends the round without the game-over sound; that sound comes with a missed cake,
    // which the next round checks.
    assertEquals(0, state.gameOverSound.getPlayCount());

    run(4);
    tap(100, 690);
    assertFalse(state.inputLocked);
    assertEquals(0, state.score);
    playUntilRoundEnds(40);
    assertEquals(0, state.score);
    assertEquals(1, state.gameOverSound.getPlayCount());
  }

  @Test
  public void onlinePointsAreDoubledAndTheBonusTrickAddsFiftyUpToTheCap()
  {
    start();
    // Each pass taps the sound toggle off and on again the given number of times, then visits the
    // info screen; only the pass with five pairs leaves pendingBonus at 50.
    for (int toggles : new int[] { 4, 5 })
    {
      for (int i = 0; i < toggles; i++)
      {
        tap(540, 56);
        tap(540, 56);
      }
      tap(56, 56);
      back();
      assertEquals(toggles == 5 ? 50 : 0, state.pendingBonus);
    }

    tap(300, 514);
    assertTrue(this.<d.a.c.g.d_2>field(game(), "onlineIcon").j0());
    CakeLauncher right = field(game(), "rightHandler");
    right.onCakeEaten();
    // One point doubled online plus the pending 50 gives 52.
    assertEquals(52, state.score);

    // Each of these cakes adds 52 to the score (104, then 156); the total takes the first 52,
    // going from MAX_SCORE - 1 to MAX_SCORE + 51, and nothing more once it is past MAX_SCORE.
    state.totalScore = MainActivity.MAX_SCORE - 1;
    right.onCakeEaten();
    right.onCakeEaten();
    assertEquals(MainActivity.MAX_SCORE + 51, state.totalScore);
    assertEquals(156, state.score);
  }

  @Test
  public void offlineRoundHidesOnlineIconAndScoresOneAPoint()
  {
    start();
    // With no active network the round starts offline.
    shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    tap(300, 514);
    assertFalse(this.<d.a.c.g.d_2>field(game(), "onlineIcon").j0());
    this.<CakeLauncher>field(game(), "leftHandler").onCakeEaten();
    // Offline a cake is worth 1, and no bonus is pending in this test.
    assertEquals(1, state.score);
  }
}
