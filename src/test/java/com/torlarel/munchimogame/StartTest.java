/*
 * Starts MainActivity and checks the state right after setup, while the splash shows, and again
 * after 1.1 seconds, when the menu shows with looping music. It ends by printing the menu's label,
 * buttons, music volume and whether the banner has a request.
 */
package com.torlarel.munchimogame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdView;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The start, as the README's start command runs it: it prints what the menu shows.
 */
public class StartTest extends GameHarness
{
  @Test
  public void startLoadsAssetsShowsSplashThenMenuWithMusic() throws Exception
  {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();

    d.a.c.e.e splash = activity.n().getScene();
    assertNotNull(splash);
    // SceneManager has no state until the splash has passed.
    assertNull(scene());
    assertEquals(42, state.mainTextures.size());
    assertEquals(14, state.secondaryTextures.size());
    assertEquals(29, state.extraTextures.size());
    // Entry 4 of material0.txt must have the same width as mainTextures.get(4), which ties the
    // texture order to the line order of that list.
    LayoutLoader list = new LayoutLoader();
    list.load(activity, "material0.txt");
    assertEquals(list.get(4).width, state.mainTextures.get(4).getWidth(), 0f);
    assertNotNull(state.font);
    assertNotNull(state.strokeFont);
    assertNotNull(state.pointSound);
    assertNotNull(state.gameOverSound);
    // The music starts only when the menu appears.
    assertFalse(state.music.isPlaying());

    run(1.1f);
    assertEquals(SceneManager.SceneState.MENU, scene());
    assertTrue(activity.n().getScene() != splash);
    assertTrue(state.music.isPlaying());
    assertTrue(state.music.isLooping());
    assertEquals(0.3f, state.music.getVolume(), 0f);

    HighScoreScene menu = field(field(activity, "sceneManager"), "menuScene");
    AdView banner = field(field(activity, "adManager"), "bannerView");
    // This printed line is what the start command shows.
    System.out.println("Menu: \"" + this.<d.a.c.h.b_2>field(menu, "scoreLabel").getText() + "\""
      + ", buttons Info, Sound " + (state.soundOn == 1 ? "on" : "off") + ", Play, Rewards, Share"
      + "; music playing at volume " + state.music.getVolume()
      + "; banner request " + (banner.getRequest() != null ? "loaded" : "missing"));
  }
}
