package com.torlarel.munchimogame;

/**
 * Helpers for the scene manager, the save and the rewards list.
 */
public class Utils
{
  private static Utils instance = new Utils();

  public static Utils getInstance()
  {
    return instance;
  }

  public void log(String message)
  {
    Logger.getInstance().log(message);
  }

  /**
   * The scroll speed of the rewards list: how far the finger moved since the last sample, in
   * either direction. RewardsScene reads the direction from the positions itself.
   */
  public float getSpeed(float previousY, float touchY)
  {
    return Math.abs(touchY - previousY);
  }
}
