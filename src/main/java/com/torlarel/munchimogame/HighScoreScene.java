/*
 * Builds the main menu scene: a background, a panel, a high-score label, and buttons for info,
 * sound, play, rewards and share. Info, play, rewards and share call empty hooks meant to be
 * overridden. A hidden bonus uses toggleCount, which counts the times sound is switched on since
 * the last refreshHighScore. An info tap with the count at exactly 5 sets pendingBonus to 50,
 * which GameScene adds to every cake, and any other count sets it back to 0.
 */
package com.torlarel.munchimogame;

public class HighScoreScene
{
  private d.a.c.h.b_2 scoreLabel;
  private MainActivity activity;
  private GameState state;

  private d.a.c.e.e scene;

  /**
   * Only onActivate increments this, and refreshHighScore resets it to 0.
   */
  private int toggleCount;
  private d.a.b.b.a_2 camera;
  private org.andengine.opengl.d.e textureManager;

  public HighScoreScene(MainActivity pActivity, d.a.b.b.a_2 pCamera, org.andengine.opengl.d.e pManager)
  {
    state = GameState.getInstance();
    
    activity = pActivity;
    camera = pCamera;
    textureManager = pManager;
  }

  private void addEmptyUpdateHandler(d.a.c.e.e scene)
  {
    scene.r0(new d.a.b.c.c_2()
    {
      @Override
      public void r(float pSecondsElapsed) { }
    });
  }

  public d.a.c.e.e createScene()
  {
    scene = new d.a.c.e.e();

    d.a.c.f.b_2 bg = new d.a.c.g.d_2(0f, 0f, GameState.getInstance().mainTextures.get(0), textureManager);
    bg.L0(camera.m(), camera.i());
    scene.W(bg);

    bg = new d.a.c.g.d_2(45, 319, GameState.getInstance().mainTextures.get(13), textureManager);
    scene.W(bg);

    scoreLabel = new d.a.c.h.b_2(0, 0, state.font, "High Score: 1234567890000", textureManager);
    scoreLabel.w0(0.7f);
    scene.W(scoreLabel);
    
    new ToggleSpriteButton(scene, 16, 16, 80, 80, 6, 0, activity)
    {
      @Override
      public void onTap()
      {
        onInfoTapped();
        
        // For example, switching sound off and on five times and then tapping info plays
        // powerUpSound and grants the bonus. A count of 4 or 6 clears the bonus.
        if(toggleCount == 5)
        {
          state.pendingBonus = 50;
          state.powerUpSound.g();
        }
        else
          state.pendingBonus = 0;
      }
    };

    Effects.getInstance().log("mSound: " + state.soundOn);

    // The toggle's starting state comes from soundOn == 1. Turning it off passes 0.0 and turning
    // it on passes 1.0 to activity.n().g().e, and soundOn records the choice.
    new ToggleSpriteButton(scene, 500, 16, 80, 80, 11, 12, 0, activity, state.soundOn == 1)
    {
      @Override
      public void onDeactivate()
      {
        activity.n().g().e(0.0f);
        state.music.f();
        state.soundOn = 0;
      }

      @Override
      public void onActivate()
      {
        activity.n().g().e(1.0f);
        state.music.g();
        state.soundOn = 1;
        toggleCount++;
      }
    };

    new ToggleSpriteButton(scene, 210, 464, 0, 0, 1, 0, activity)
    {
      @Override
      public void onTap()
      {
        onPlayTapped();
      }
    };

    new ToggleSpriteButton(scene, 123, 850, 0, 0, 9, 0, activity)
    {
      @Override
      public void onTap()
      {
        onRewardsTapped();
      }
    };

    new ToggleSpriteButton(scene, 377, 850, 0, 0, 10, 0, activity)
    {
      @Override
      public void onTap()
      {
        onShareTapped();
      }
    };

    addEmptyUpdateHandler(scene);
    // activity is handed to F0, the same call GameScene uses to install its scene touch listener.
    scene.F0(activity);

    return scene;
  }

  public d.a.c.e.e getScene()
  {
    return scene;
  }

  public void refreshHighScore()
  {
    scoreLabel.W0("High Score " + state.highScore);
    // The label is re-centered after W0 changes the text, so G0 reflects the new width: x =
    // camera.m()/2 - G0/2.
    scoreLabel.I(camera.m() / 2f - scoreLabel.G0() / 2f, 30);
    toggleCount = 0;
  }

  public void onInfoTapped()
  {
  }

  public void onPlayTapped()
  {
  }

  public void onRewardsTapped()
  {
  }

  public void onShareTapped()
  {
  }
}
