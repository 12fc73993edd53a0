/*
 * Builds the information screen as a fresh scene each time createScene runs: a background
 * stretched to the camera, a slightly larger overlay, a centered title, body text, a panel with a
 * pulsing icon and a note, a credits block, and two buttons. One button returns through
 * activity.goBack, and the other opens a web page with an ACTION_VIEW intent on the activity's UI
 * thread. getScene returns null until createScene has run. onEnter clears newSignInfo in the
 * shared GameState.
 */
package com.torlarel.munchimogame;

import android.content.Intent;
import android.net.Uri;

import java.net.MalformedURLException;
import java.net.URL;

public class AboutScene
{
  private MainActivity activity;

  /**
   * Stays null until createScene assigns it; each later call replaces it with a new scene.
   */
  private d.a.c.e.e scene;

  private GameState state;
  private d.a.b.b.a_2 camera;
  private org.andengine.opengl.d.e textureManager;

  /**
   * The constructor only stores references and builds nothing, so createScene must run before
   * getScene is useful.
   */
  public AboutScene(MainActivity pActivity, d.a.b.b.a_2 pCamera, org.andengine.opengl.d.e pManager)
  {
    state = GameState.getInstance();

    activity = pActivity;
    camera = pCamera;
    textureManager = pManager;
  }

  public d.a.c.e.e createScene()
  {
    scene = new d.a.c.e.e();

    d.a.c.f.b_2 bg = new d.a.c.g.d_2(0, 0, state.mainTextures.get(5), textureManager);
    bg.L0(camera.m(), camera.i());
    scene.W(bg);

    // The overlay starts at -5 and is 10 larger in each direction, so it overhangs every camera
    // edge by 5; with a width of 600 it covers -5 to 605.
    bg = new d.a.c.g.d_2(-5, -5, state.mainTextures.get(16), textureManager);
    bg.L0(camera.m() + 10, camera.i() + 10);
    bg.s0(0.8f);
    scene.W(bg);

    d.a.c.h.b_2 text = new d.a.c.h.b_2(0, 0, state.font, "Information", textureManager);
    text.w0(1.8f);
    // Centers the title horizontally: x = camera.m()/2 - text.G0()/2, so a camera of 600 and a
    // text of 200 give x = 200.
    text.I(camera.m() / 2f - text.G0() / 2f, 50);
    scene.W(text);

    text = new d.a.c.h.b_2
      (
        -190, 40,
        state.font,
        "Munchi Mo mini games are directly connected\n" +
          "to Munchi Mo Live Wallpaper! You can unlock\n" +
          "lots of items and features for Munchi Mo\n" +
          "Live Wallpaper by playing mini games.\n\n" +
          "               Have fun!", textureManager
      );
    text.w0(0.5f);
    scene.W(text);

    // The icon and note are added to this panel, not to the scene, so the single I(0, -160) call
    // shifts both of them together from their y of 510 and 490.
    d.a.c.a_2 updatePanel = new d.a.c.a_2();
    scene.W(updatePanel);
    updatePanel.I(0, -160);

    d.a.c.g.d_2 updateIcon = new d.a.c.g.d_2(50, 510, state.mainTextures.get(39), textureManager);
    Effects.getInstance().pulse(updateIcon, 0.8f);
    updatePanel.W(updateIcon);

    text =
      new d.a.c.h.b_2
        (
          -32, 490,
          state.font,
          "Powerup to double point count\n" +
            "INTERNET must be ON!", textureManager
        );
    text.w0(0.5f);
    updatePanel.W(text);

    text = new d.a.c.h.b_2(-20, 800, state.font, "Soundtrack credits:", textureManager);
    text.w0(0.7f);
    scene.W(text);

    text =
      new d.a.c.h.b_2
        (
          -237, 810,
          state.font,
          "'Dvorak Polka' Kevin MacLeod (incompetech.com)\n" +
          "Licensed under Creative Commons: By Attribution 3.0\n" +
          "http://creativecommons.org/licenses/by/3.0/", textureManager
        );
    text.w0(0.48f);
    scene.W(text);

    new ToggleSpriteButton(scene, 50, 700, 0, 0, 40, 0, activity)
    {
      @Override
      public void onTap()
      {
        activity.goBack();
      }
    };

    new ToggleSpriteButton(scene, 200, 700, 0, 0, 41, 0, activity)
    {
      @Override
      public void onTap()
      {
        try
        {
          // The intent is started inside runOnUiThread, and the surrounding catch drops any
          // exception thrown while posting it.
          activity.runOnUiThread(new Runnable()
          {
            @Override
            public void run()
            {
              URL url = null;

              try
              {
                url = new URL("http://policy-a.example/p/privacy.html");
              }
              catch(MalformedURLException e)
              {
                e.printStackTrace();
              }

              // The intent is sent only when the URL above parsed; a MalformedURLException leaves
              // url null and the tap does nothing.
              if(url != null)
              {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("http://policy-b.example/p/privacy-policy.html"));
                activity.startActivity(intent);
              }
            }
          });
        }
        catch(Exception e)
        {
        }
      }
    };

    return scene;
  }

  public d.a.c.e.e getScene()
  {
    return scene;
  }
  
  /**
   * Clears newSignInfo. Nothing in this class sets it.
   */
  public void onEnter()
  {
    state.newSignInfo = false;
  }
}
