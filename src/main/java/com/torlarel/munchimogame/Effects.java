package com.torlarel.munchimogame;

/**
 * Sprite creation and the small visual effects the scenes share.
 */
public class Effects
{
  private static Effects instance = new Effects();

  public static Effects getInstance()
  {
    return instance;
  }

  public d.a.c.g.d_2 createSprite(float x, float y, org.andengine.opengl.c.j.b_2 region, org.andengine.opengl.d.e vbom)
  {
    return new d.a.c.g.d_2(x, y, region, vbom);
  }

  /**
   * Scales the entity up a little and back, one cycle in the given seconds, for ever.
   */
  public void pulse(d.a.c.a_2 entity, float seconds)
  {
    entity.q0(new d.a.c.d.f(new d.a.c.d.k(
      new d.a.c.d.j(seconds / 2f, 1.0f, 1.05f),
      new d.a.c.d.j(seconds / 2f, 1.05f, 1.0f)), -1));
  }

  public float randomScale(float min, float max)
  {
    return GameUtils.getInstance().randomFloat(min, max);
  }

  public void log(String message)
  {
    Logger.getInstance().log(message);
  }
}
