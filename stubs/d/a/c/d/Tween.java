// Stand-in for the engine's value modifiers: one pair of values (x and y) eased from start to end.
package d.a.c.d;

public abstract class Tween extends Modifier {
    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;

    protected Tween(float seconds, float fromX, float toX, float fromY, float toY, d.a.f.m.i.Ease ease) {
        super(seconds, ease);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void apply(d.a.c.a_2 entity, float progress) {
        set(entity, lerp(fromX, toX, progress), lerp(fromY, toY, progress));
    }

    private static float lerp(float from, float to, float progress) {
        return progress >= 1 ? to : from + (to - from) * progress;
    }

    /** Sets the entity's values. */
    protected abstract void set(d.a.c.a_2 entity, float x, float y);
}
