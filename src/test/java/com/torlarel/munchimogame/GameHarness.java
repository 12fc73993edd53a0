package com.torlarel.munchimogame;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import com.google.ads.consent.ConsentStatus;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;
import java.util.Random;

/**
 * Starts the game as the launcher does and drives it as a player would: the engine loop runs on
 * the main looper, touches go through the render view in camera coordinates.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class GameHarness
{
  protected ActivityController<MainActivity> controller;
  protected MainActivity activity;
  protected GameState state;

  @Before
  public void resetSharedState()
  {
    // GameState and the consent flag are process-wide and outlive one test's activity.
    ReflectionHelpers.setStaticField(GameState.class, "instance", null);
    MainActivity.consentStatus = ConsentStatus.UNKNOWN;
    state = GameState.getInstance();
    // A fixed seed makes the cakes' delays, tiles and paths the same on every run.
    ReflectionHelpers.setField(GameUtils.getInstance(), "random", new Random(7));
  }

  /** Launches MainActivity and runs it until the menu shows. */
  protected void start()
  {
    controller = Robolectric.buildActivity(MainActivity.class).setup();
    activity = controller.get();
    run(1.1f);
  }

  protected void run(float seconds)
  {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
  }

  protected SceneManager.SceneState scene()
  {
    return this.<SceneManager>field(activity, "sceneManager").getState();
  }

  protected <T> T field(Object owner, String name)
  {
    return ReflectionHelpers.getField(owner, name);
  }

  /** A touch at camera coordinates on the 600 x 1024 camera. */
  protected void touch(int action, float x, float y)
  {
    View view = field(activity, "d_3");
    long now = SystemClock.uptimeMillis();
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x * view.getWidth() / 600f, y * view.getHeight() / 1024f, 0));
    run(0.05f);
  }

  protected void tap(float x, float y)
  {
    touch(MotionEvent.ACTION_DOWN, x, y);
    touch(MotionEvent.ACTION_UP, x, y);
  }

  protected SharedPreferences prefs()
  {
    Context app = RuntimeEnvironment.getApplication();
    return app.getSharedPreferences(app.getString(R.string.pref_file), Context.MODE_PRIVATE);
  }

  /** Installs the live wallpaper that the game syncs with. */
  protected void installWallpaper()
  {
    PackageInfo info = new PackageInfo();
    info.packageName = RuntimeEnvironment.getApplication().getString(R.string.assigned_lwp_package);
    shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
  }

  protected void back()
  {
    activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    run(0.05f);
  }
}
