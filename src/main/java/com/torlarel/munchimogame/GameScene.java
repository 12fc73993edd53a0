/*
 * Runs one round of play: each frame the update handler advances elapsedTime, drops pad presses
 * while input is locked, updates both CakeLaunchers and redraws the score. An eaten cake adds
 * pointMultiplier plus pendingBonus to score and totalScore. An eaten bomb or a miss calls
 * endGame, which locks input and then shows the game-over panel after a modifier: the high score
 * is updated, the flyers slide in, the score counts up, and a new reward level is checked.
 * resetGame must run before each round, because it picks the multiplier (2 when online, 1 when
 * offline) and puts every sprite back at its start. The on* hooks at the end do nothing unless a
 * subclass overrides them.
 */
package com.torlarel.munchimogame;

/**
 * Main play scene with two control pads, each feeding its own CakeLauncher, and a game-over panel
 * with three flyer buttons. Pads respond to touches only while state.inputLocked is false.
 * endGame sets it to true, and the retry tap sets it back to false.
 */
public class GameScene extends d.a.c.e.e
{
  private GameState state = GameState.getInstance();
  private Effects effects = Effects.getInstance();

  private d.a.e.b.b_2 engine;
  private d.a.b.b.a_2 camera;
  private org.andengine.opengl.d.e textureManager;

  private d.a.c.a_2 gameLayer;
  private d.a.c.a_2 overlayLayer;

  /**
   * Only one banner exists, but the constructor and resetGame both hide every entry and then show
   * entry 0, so more entries would stay hidden.
   */
  private d.a.c.g.d_2[] bannerSprites = new d.a.c.g.d_2[1];
  private d.a.c.g.d_2 bottomSprite;

  private ControlPad leftButton;
  private ControlPad rightButton;

  private CakeLauncher rightHandler;
  private CakeLauncher leftHandler;

  private d.a.c.h.b_2 scoreText;
  private d.a.c.h.b_2 counterText;
  private d.a.c.h.b_2 highScoreText;

  private d.a.c.g.d_2 onlineIcon;
  private d.a.c.g.d_2 menuPanel;
  private d.a.c.g.d_2 gameOverSprite;
  private d.a.c.g.d_2 bonusIconA;
  private d.a.c.g.d_2 bonusIconB;

  private ToggleSpriteButton retryButton;
  private ToggleSpriteButton firstFlyer;
  private ToggleSpriteButton secondFlyer;
  private ToggleSpriteButton thirdFlyer;

  private int tickCounter;
  /**
   * This is set only in resetGame. Before the first reset it is 0, so a cake then adds only
   * pendingBonus.
   */
  private int pointMultiplier;

  public GameScene(d.a.e.b.b_2 pEngine, d.a.b.b.a_2 pCamera, org.andengine.opengl.d.e pManager)
  {
    engine = pEngine;
    camera = pCamera;
    textureManager = pManager;

    gameLayer = new d.a.c.a_2();
    W(gameLayer);

    overlayLayer = new d.a.c.a_2();
    W(overlayLayer);

    bannerSprites[0] = effects.createSprite(0, 0, state.mainTextures.get(5), textureManager);

    for(int i = 0; i < bannerSprites.length; i++)
    {
      bannerSprites[i].L0(camera.m(), camera.i());
      gameLayer.W(bannerSprites[i]);
      bannerSprites[i].y0(false);
    }

    bannerSprites[0].y0(true);

    bottomSprite = new d.a.c.g.d_2(0, 853, state.mainTextures.get(3), textureManager);
    effects.pulse(bottomSprite, 2f);
    W(bottomSprite);

    leftButton = new ControlPad(33, 622, this, engine, engine.r());
    rightButton = new ControlPad(320, 622, this, engine, engine.r());

    // Eaten bombs and misses both end the round. Only an eaten cake scores.
    rightHandler = new CakeLauncher(this, rightButton, 1, engine, engine.r())
    {
      @Override
      public void onBombEaten()
      {
        rightButton.reset();
        endGame();
      }

      @Override
      public void onMiss()
      {
        state.gameOverSound.g();
        endGame();
      }

      @Override
      public void onCakeEaten()
      {
        // Each eat passes a new effects.randomScale(0.9f, 1.1f) value to the sound before playing
        // it, so repeated eats do not sound identical.
        state.eatCakeSound.p(effects.randomScale(0.9f, 1.1f));
        state.eatCakeSound.g();
        rightButton.playHighlight();
        addScore();
      }
    };

    // This mirrors the right-hand launcher, passing -1 where the right one passes 1, and it resets
    // and highlights leftButton.
    leftHandler = new CakeLauncher(this, leftButton, -1, engine, engine.r())
    {
      @Override
      public void onBombEaten()
      {
        leftButton.reset();
        endGame();
      }

      @Override
      public void onMiss()
      {
        state.gameOverSound.g();
        endGame();
      }

      @Override
      public void onCakeEaten()
      {
        state.eatCakeSound.p(effects.randomScale(0.9f, 1.1f));
        state.eatCakeSound.g();
        leftButton.playHighlight();
        addScore();
      }
    };

    scoreText = new d.a.c.h.b_2(180, 50, state.strokeFont, "1234567890", engine.r());
    scoreText.w0(2.0f);
    overlayLayer.W(scoreText);

    onlineIcon = new d.a.c.g.d_2(500, 25, state.mainTextures.get(39), textureManager);
    W(onlineIcon);

    menuPanel = new d.a.c.g.d_2(55, 190, state.secondaryTextures.get(5), engine.r());
    effects.pulse(menuPanel, 1.45f);
    W(menuPanel);

    // This tap sets inputLocked to false, which lets the pads take touches again. resetGame
    // checks for the same -2000 target.
    retryButton = new ToggleSpriteButton(this, 440, -36, 0, 0, 38, 0, engine)
    {
      @Override
      public void onTap()
      {
        menuPanel.q0(new d.a.c.d.h(0.5f, 55, -2000, d.a.f.m.i.d_2.b()));
        state.inputLocked = false;
      }
    };

    // The button attaches its sprite to this scene. Here the sprite is detached from that parent
    // and added to menuPanel, so it moves away with the panel when the retry modifier runs.
    retryButton.getSprite().getParent().M(retryButton.getSprite());
    menuPanel.W(retryButton.getSprite());

    bonusIconA = new d.a.c.g.d_2(-25, -25, GameState.getInstance().mainTextures.get(32), textureManager)
    {
      @Override
      public void s0(float scale)
      {
        super.s0(scale);
        super.t0(scale, scale, scale);
      }
    };

    // The icon is placed at -25 and made 50 larger than the camera, so it overhangs each edge by
    // 25. It starts at s0(0), and resetGame returns it to that value.
    bonusIconA.L0(camera.m() + 50, camera.i() + 50);
    bonusIconA.s0(0.0F);
    W(bonusIconA);

    bonusIconB = new d.a.c.g.d_2(-25, -25, GameState.getInstance().mainTextures.get(33), textureManager)
    {
      @Override
      public void s0(float scale)
      {
        super.s0(scale);
        super.t0(scale, scale, scale);
      }
    };

    bonusIconB.L0(camera.m() + 50, camera.i() + 50);
    bonusIconB.s0(0.7f);
    bonusIconB.y0(false);
    W(bonusIconB);

    firstFlyer = new ToggleSpriteButton(this, -300, 500, 0, 0, 0, 1, engine)
    {
      @Override
      public void onTap()
      {
        onMenuFlyerTapped();
      }
    };

    secondFlyer = new ToggleSpriteButton(this, -300, 650, 0, 0, 1, 1, engine)
    {
      @Override
      public void onTap()
      {
        // Unlike the other two flyers, this one unlocks input itself before calling its hook.
        state.inputLocked = false;
        onRetryFlyerTapped();
      }
    };

    thirdFlyer = new ToggleSpriteButton(this, 180, 800, 0, 0, 3, 1, engine)
    {
      @Override
      public void onTap()
      {
        onRewardsFlyerTapped();
      }
    };

    gameOverSprite = new d.a.c.g.d_2(66, -500, GameState.getInstance().secondaryTextures.get(2), textureManager);
    gameOverSprite.L0(460, 135);
    W(gameOverSprite);

    d.a.c.a_2 textLabel = new d.a.c.h.b_2(120, -150, state.font, "Game Over", engine.r());
    textLabel.w0(1.5f);
    gameOverSprite.W(textLabel);

    textLabel = new d.a.c.h.b_2(-50, 8, state.font, "Score             High Score", engine.r());
    textLabel.w0(0.6f);
    gameOverSprite.W(textLabel);

    counterText = new d.a.c.h.b_2(70, 60, state.font, "1234567890", engine.r());
    counterText.w0(1.2f);
    gameOverSprite.W(counterText);

    highScoreText = new d.a.c.h.b_2(300, 60, state.font, "1234567890", engine.r());
    highScoreText.w0(1.2f);
    gameOverSprite.W(highScoreText);

    // Every touch on the scene stores its coordinates in state.touchX and state.touchY and is
    // consumed by returning true.
    F0(new d.a.c.e.c_2()
    {
      @Override
      public boolean b(d.a.c.e.e scene, d.a.d.b.a_2 event)
      {
        state.touchX = event.d();
        state.touchY = event.e();
        event.a();
        return true;
      }
    });

    registerUpdateHandler(this);
  }
  
  private void addScore()
  {
    // For example, online (multiplier 2) with pendingBonus 50 adds 52 per cake.
    state.score += pointMultiplier + state.pendingBonus;
    
    // The limit is checked before adding, so totalScore can go past MAX_SCORE by one increment,
    // after which it stops growing.
    if(state.totalScore < MainActivity.MAX_SCORE)
      state.totalScore += pointMultiplier + state.pendingBonus;
  }

  private void registerUpdateHandler(d.a.c.e.e scene)
  {
    scene.r0(new d.a.b.c.c_2()
    {
      @Override
      public void r(float pSecondsElapsed)
      {
        // elapsedTime keeps growing across rounds from its starting value of 40 in GameState;
        // nothing here resets it.
        state.elapsedTime += pSecondsElapsed;
        leftButton.resetIfIdle();
        rightButton.resetIfIdle();

        // Each frame the pads are cleared before the launchers update, so a launcher never sees a
        // press held while input is locked.
        rightHandler.update(pSecondsElapsed);
        leftHandler.update(pSecondsElapsed);

        // The expression reduces to camera.m()/2 - G0, which puts the text's right edge at the
        // center; with m = 600 and G0 = 100, x is 200. G0 is read before W0 sets the new score, so
        // the width comes from the previous frame's text.
        scoreText.I(camera.m() * 0.5f - (scoreText.G0() * 0.5f) - (scoreText.G0() * 0.5f), 40);
        scoreText.W0("" + state.score);
      }
    });
  }

  public void resetGame()
  {
    state.music.i(1.0f);
    
    // Input is unlocked only when menuPanel's g0() equals -2000, the value the retry tap's
    // modifier moves it to.
    if(menuPanel.g0() == -2000)
      state.inputLocked = false;

    state.score = 0;
    // isOnline is queried here and again for onlineIcon, so the two results can differ if
    // connectivity changes between the calls.
    pointMultiplier = NetworkUtil.getInstance(engine).isOnline(engine) ? 2 : 1;

    leftButton.hide();
    rightButton.hide();

    rightHandler.reset();
    leftHandler.reset();

    onlineIcon.y0(NetworkUtil.getInstance(engine).isOnline(engine));
    firstFlyer.getSprite().I(-300, 500);
    secondFlyer.getSprite().I(-300, 650);
    // Only the x position of the third flyer is reset, to 900; it keeps its current y.
    thirdFlyer.getSprite().I(900, thirdFlyer.getSprite().h0());
    gameOverSprite.I(66, -500);
    bonusIconA.s0(0.0F);
    bonusIconB.y0(false);
    
    for(int i = 0; i < bannerSprites.length; i++)
      bannerSprites[i].y0(false);

    bannerSprites[0].y0(true);
  }

  private void endGame()
  {
    // Input is locked before the delay, so the pads stop taking presses at once while
    // showGameOverScreen waits for this modifier's l callback.
    state.inputLocked = true;
    leftButton.show();
    rightButton.show();

    q0(new d.a.c.d.a_2(1.0f)
    {
      @Override
      protected void l(d.a.c.b_2 object)
      {
        super.l(object);
        showGameOverScreen();
      }
    });
  }

  private void showGameOverScreen()
  {
    state.music.i(0.3f);
    
    // The high score is updated before onGameOver runs, so the hook already sees the new value.
    if(state.score > state.highScore)
      state.highScore = state.score;

    onGameOver();
    bonusIconB.y0(true);

    // The panel and the flyers start with waits of 0.5, 1.7, 1.9 and 2.1 (the last only on a new
    // level), so they arrive one after another.
    gameOverSprite.q0(new d.a.c.d.k(new d.a.c.d.a_2(0.50f), new d.a.c.d.g(0.40f, 66, 66, -300, 285)));
    firstFlyer.getSprite().q0
      (
        new d.a.c.d.k
          (
            new d.a.c.d.a_2(1.7f),
            new d.a.c.d.g(0.35f, -300, 170, 500, 500),
            new d.a.c.d.g(0.10f, 170, 66, 500, 500)
          )
      );
    secondFlyer.getSprite().q0
      (
        new d.a.c.d.k
          (
            new d.a.c.d.a_2(1.9f),
            new d.a.c.d.g(0.35f, -300, 170, 650, 650),
            new d.a.c.d.g(0.10f, 170, 66, 650, 650)
          )
      );

    highScoreText.W0("" + state.highScore);
    // The counter runs a modifier lasting 0.8/score, repeated score+1 times. Each repetition's m
    // shows tickCounter and then increments it, so the text climbs from 0 to score. With a score
    // of 8, that is 9 steps of 0.1 each.
    tickCounter = 0;
    counterText.W0("0");

    counterText.q0(new d.a.c.d.k(
      new d.a.c.d.a_2(0.5f),
      new d.a.c.d.f(new d.a.c.d.a_2(0.8f / state.score)
      {
        @Override
        protected void m(d.a.c.b_2 object)
        {
          super.m(object);
          counterText.W0("" + tickCounter);
          tickCounter++;
        }
      }, state.score + 1))
    );

    // Counts how many of the first 29 SCORE_LEVELS thresholds totalScore has reached, giving
    // 0..29. SCORE_LEVELS must have at least 29 entries. A count above unlockedItemCount
    // triggers the level-up flyer.
    int level = 0;

    for(int i = 0; i < 29; i++)
    {
      if(state.totalScore >= MainActivity.SCORE_LEVELS[i])
        level++;
    }

    // For example, a totalScore that meets the first 3 thresholds with unlockedItemCount at 2
    // gives level 3, which triggers the flyer. The count is stored after onNewRewardLevel, so the
    // hook still sees the old value.
    if(level > state.unlockedItemCount)
    {
      onNewRewardLevel();
      state.unlockedItemCount = level;

      thirdFlyer.getSprite().q0
        (
          new d.a.c.d.k
            (
              new d.a.c.d.a_2(2.1f),
              new d.a.c.d.g(0.5f, 900, 120, 800, 800),
              new d.a.c.d.g(0.15f, 120, 180, 800, 800)
            )
            {
              @Override
              protected void l(d.a.c.b_2 object)
              {
                // Once the flyer's slide sequence reaches l, this plays levelUpSound and runs a
                // further three-step modifier on the flyer.
                state.levelUpSound.g();
                thirdFlyer.getSprite().q0
                  (
                    new d.a.c.d.k
                      (
                        new d.a.c.d.j(0.08f, 1.0f, 1.2f),
                        new d.a.c.d.a_2(0.2f),
                        new d.a.c.d.j(0.15f, 1.2f, 1.0f)
                      )
                  );
              }
            }
        );
    }

    // Flyer input is switched off in this 2.5 s modifier's m and back on in its l, so none of the
    // three flyers can be tapped until l runs.
    bonusIconB.q0(new d.a.c.d.a_2(2.5f)
    {
      @Override
      protected void l(d.a.c.b_2 object)
      {
        super.l(object);
        secondFlyer.setInputEnabled(true);
        firstFlyer.setInputEnabled(true);
        thirdFlyer.setInputEnabled(true);
      }

      @Override
      protected void m(d.a.c.b_2 object)
      {
        super.m(object);
        secondFlyer.setInputEnabled(false);
        firstFlyer.setInputEnabled(false);
        thirdFlyer.setInputEnabled(false);
      }
    });
  }
  
  /**
   * All five hooks below are empty here; the game-over and menu behavior they stand for comes only
   * from overrides.
   */
  public void onMenuFlyerTapped()
  {
  }
  
  public void onRewardsFlyerTapped()
  {
  }
  
  public void onRetryFlyerTapped()
  {
  }
  
  public void onGameOver()
  {
  }
  
  public void onNewRewardLevel()
  {
  }
}
