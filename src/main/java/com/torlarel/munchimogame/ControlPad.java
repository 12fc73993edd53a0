package com.torlarel.munchimogame;

/**
 * Encapsulates the input control logic of one of the two control pads.
 */
public class ControlPad
{
  private GameState state = GameState.getInstance();
  private Effects effects = Effects.getInstance();

  private d.a.c.e.e scene;

  private d.a.c.g.d_2 highlight;
  private d.a.c.g.a_2 primaryButton;
  private d.a.c.g.a_2 secondaryButton;

  private boolean pressed;

  /**
   * Seven entries, one per texture in secondaryButton's list. Keep the two lengths equal.
   */
  private long[] blinkPattern = new long[]{100, 100, 100, 100, 100, 100, 100};

  public ControlPad(float pX, float pY, d.a.c.e.e pScene, d.a.e.b.b_2 pEngine, org.andengine.opengl.d.e pManager)
  {
    scene = pScene;

    primaryButton = new d.a.c.g.a_2
      (
        pX, pY,
        new org.andengine.opengl.c.j.f
          (
            state.mainTextures.get(0).a(),
            new org.andengine.opengl.c.j.b_2[]{state.mainTextures.get(30), state.mainTextures.get(2), state.mainTextures.get(36)}
          ),
        pManager
      )
    {
      @Override
      public boolean t(d.a.d.b.a_2 pSceneTouchEvent, float x, float y)
      {
        // The pad takes touches only while inputLocked is false. Otherwise the touch is still
        // consumed (returns true) but changes nothing.
        if(!state.inputLocked)
        {
          if(pSceneTouchEvent.f())
          {
            W0(1);
            pressed = true;
          }

          if(pSceneTouchEvent.h())
          {
            W0(0);
            pressed = false;
          }
        }

        return true;
      }
    };

    scene.W(primaryButton);
    primaryButton.W0(0);
    primaryButton.x0(primaryButton.G0() / 2, primaryButton.F0());

    highlight = new d.a.c.g.d_2(pX, pY, state.mainTextures.get(36), pManager);
    scene.W(highlight);
    effects.pulse(highlight, 3f);
    highlight.y0(false);

    secondaryButton = new d.a.c.g.a_2
      (
        pX, pY - 100,
        new org.andengine.opengl.c.j.f
          (
            state.secondaryTextures.get(0).a(),
            new org.andengine.opengl.c.j.b_2[]
              {
                state.secondaryTextures.get(7),
                state.secondaryTextures.get(8),
                state.secondaryTextures.get(9),
                state.secondaryTextures.get(10),
                state.secondaryTextures.get(11),
                state.secondaryTextures.get(12),
                state.secondaryTextures.get(13)
              }
          ),
        pManager
      );
    scene.W(secondaryButton);
    effects.pulse(secondaryButton, 5f);
    // Starts out the way hide leaves it, with D0 called on the scene for primaryButton. show
    // reverses this with G0.
    scene.D0(primaryButton);
  }

  public boolean isActive()
  {
    return pressed;
  }

  /**
   * Shows highlight and secondaryButton, clears the press and plays bombExplodeSound.
   * GameScene calls it when a bomb is eaten, just before endGame.
   */
  public void reset()
  {
    highlight.y0(true);
    primaryButton.W0(0);
    pressed = false;
    state.bombExplodeSound.g();

    secondaryButton.y0(true);
    secondaryButton.X0(blinkPattern, false);
  }

  public void playHighlight()
  {
    primaryButton.q0
      (
        new d.a.c.d.k
          (
            new d.a.c.d.j(0.1f, 1.0f, 1.0f, 1.0f, 0.8f),
            new d.a.c.d.j(0.1f, 1.0f, 1.0f, 0.8f, 1.0f)
          )
      );
  }

  public void hide()
  {
    primaryButton.W0(0);
    pressed = false;
    highlight.y0(false);
    scene.D0(primaryButton);
    secondaryButton.y0(false);
  }

  /**
   * Only calls G0. highlight and secondaryButton stay as hide or reset left them.
   */
  public void show()
  {
    scene.G0(primaryButton);
  }

  /**
   * GameScene calls this every update. While inputLocked is true, it drops any press held when
   * input switched, so isActive cannot stay true.
   */
  public void resetIfIdle()
  {
    if(state.inputLocked)
    {
      primaryButton.W0(0);
      pressed = false;
    }
  }
}
