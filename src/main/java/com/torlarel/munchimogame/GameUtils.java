package com.torlarel.munchimogame;

import java.util.Random;

/**
 * Random numbers and logging for the cake launchers.
 */
public class GameUtils
{
  private static GameUtils instance = new GameUtils();

  private Random random = new Random();

  public static GameUtils getInstance()
  {
    return instance;
  }

  public float randomFloat(float min, float max)
  {
    return min + random.nextFloat() * (max - min);
  }

  /**
   * Both ends are included, so randomInt(0, 4) picks one of five tiles.
   */
  public int randomInt(int min, int max)
  {
    return min + random.nextInt(max - min + 1);
  }

  public void log(String message)
  {
    Logger.getInstance().log(message);
  }
}
