/*
 * Opens the rewards list from the menu and checks which rows unlock for a given total, the points
 * bar's fill and label, and how the list scrolls under the finger. The list position and the lock
 * overlays are read by reflection through itemList's fields.
 */
package com.torlarel.munchimogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import org.junit.Test;

/**
 * The rewards list, its points bar, its scrolling, and the info screen before it.
 */
public class RewardsTest extends GameHarness
{
  private RewardsScene rewards()
  {
    return field(field(activity, "sceneManager"), "rewardsScene");
  }

  private float listY()
  {
    return this.<d.a.c.a_2>field(field(rewards(), "itemList"), "container").h0();
  }

  @Test
  public void infoComesFirstWhileFirstLaunchThenRowsUnlockByTotalPoints()
  {
    start();
    state.totalScore = 200;
    // 213, 900 is the Rewards button. While firstLaunch is true it shows the info screen first,
    // and the tap at 82, 782 there clears the flag, so a later visit goes straight to the list.
    tap(213, 900);
    assertEquals(SceneManager.SceneState.REWARDINFO, scene());
    tap(82, 782);
    assertFalse(state.firstLaunch);
    back();
    assertEquals(SceneManager.SceneState.REWARD, scene());

    // 30, 75, 140 and 180 points are reached, 230 is not.
    d.a.c.g.d_2[] locks = field(field(rewards(), "itemList"), "lockOverlays");
    // Index 3 is the row for 180 points and index 4 the row for 230, so their overlays must
    // differ.
    assertFalse(locks[3].j0());
    assertTrue(locks[4].j0());
    Object bar = field(rewards(), "pointsBar");
    // The fill grows in proportion to the points, reaching 544 at MAX_SCORE, so 200 points give
    // 200 * 544 / MAX_SCORE.
    assertEquals(200 * (544f / MainActivity.MAX_SCORE), this.<d.a.c.g.d_2>field(bar, "fillSprite").G0(), 0.01f);
    assertEquals("200", this.<d.a.c.h.b_2>field(bar, "valueLabel").getText().toString());

    back();
    assertEquals(SceneManager.SceneState.MENU, scene());
    tap(213, 900);
    assertEquals(SceneManager.SceneState.REWARD, scene());
  }

  @Test
  public void listFollowsTheFingerFlingsOnAndStaysWithinItsClamps()
  {
    start();
    tap(213, 900);
    back();
    // 345 is the list's rest position and also its upper limit.
    assertEquals(345f, listY(), 0f);

    touch(MotionEvent.ACTION_DOWN, 300, 500);
    // The list follows the finger's offset from the down point, within its limits: 345 + (900 -
    // 500) is held at 345, and 345 + (300 - 500) gives 145.
    touch(MotionEvent.ACTION_MOVE, 300, 900);
    assertEquals(345f, listY(), 0f);
    touch(MotionEvent.ACTION_MOVE, 300, 300);
    assertEquals(145f, listY(), 0f);
    touch(MotionEvent.ACTION_UP, 300, 300);
    // After the up the list keeps moving and must stop below 145 and no lower than -2925, its
    // other limit.
    run(10);
    float flung = listY();
    assertTrue("flung to " + flung, flung < 145f && flung >= -2925f);
  }
}
