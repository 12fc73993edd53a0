/*
 * Holds all shared mutable game data in one lazily created instance that every scene reaches
 * through getInstance. Fields are package-private and are read and written directly, for example
 * score, inputLocked and the sounds. Textures are looked up by position in the three lists, which
 * start empty.
 */
package com.torlarel.munchimogame;

import java.util.ArrayList;

public class GameState
{
  private static GameState instance;
  
  float touchX;
  float touchY;

  int unlockedItemCount;
  int pendingBonus;
  int appVersion;
  /**
   * elapsedTime starts at 40, not 0, and GameScene only ever adds to it.
   */
  public float elapsedTime = 40.0f;
  int newMessageId = 0;
  boolean newSaveSystem = false;
  int totalScoreCheck;
  int score;
  int highScore;
  int highScoreCheck;
  boolean inputLocked;
  int totalScore;
  
  int soundOn;
  boolean newItemsAdded;
  boolean newSignInfo;
  boolean firstLaunch;

  org.andengine.opengl.a.g strokeFont;
  org.andengine.opengl.a.a_2 font;

  d.a.a.g.a_2 throwBombSound;
  d.a.a.g.a_2 bombExplodeSound;
  d.a.a.g.a_2 pointSound;
  d.a.a.g.a_2 eatCakeSound;
  d.a.a.g.a_2 hitSound;
  d.a.a.g.a_2 crySound;
  d.a.a.g.a_2 gameOverSound;
  d.a.a.g.a_2 throwCakeSound;
  d.a.a.g.a_2 powerUpSound;
  d.a.a.g.a_2 levelUpSound;
  d.a.a.g.a_2 blipSound;
  d.a.a.g.a_2 wingSound;

  d.a.a.f.a_2 music;

  ArrayList<org.andengine.opengl.c.j.d_2> mainTextures;
  ArrayList<org.andengine.opengl.c.j.d_2> extraTextures;
  ArrayList<org.andengine.opengl.c.j.d_2> secondaryTextures;

  String touchAction;
  String prefFile;

  private GameState()
  {
    mainTextures = new ArrayList<>();
    secondaryTextures = new ArrayList<>();
    extraTextures = new ArrayList<>();

    touchAction = "";
    // Input starts locked, so the pads ignore touches until the retry tap or resetGame unlocks it.
    inputLocked = true;
    newSaveSystem = false;
  }

  /**
   * The method is synchronized so that two first calls at the same moment still create only one
   * instance.
   */
  public static synchronized GameState getInstance()
  {
    if(instance == null)
      instance = new GameState();
    return instance;
  }
}
