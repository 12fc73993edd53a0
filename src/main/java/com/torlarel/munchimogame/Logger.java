package com.torlarel.munchimogame;

import android.util.Log;

/**
 * Eager singleton that writes the game's messages to android.util.Log.
 */
public class Logger
{
  private static final String TAG = "Game";
  private static Logger instance = new Logger();

  public static Logger getInstance()
  {
    return instance;
  }

  public void log(String message)
  {
    Log.d(TAG, message);
  }
}
