// Stand-in for the engine's move modifier.
package d.a.c.d;

public class g extends Tween {
    public g(float seconds, float fromX, float toX, float fromY, float toY) {
        this(seconds, fromX, toX, fromY, toY, null);
    }

    public g(float seconds, float fromX, float toX, float fromY, float toY, d.a.f.m.i.Ease ease) {
        super(seconds, fromX, toX, fromY, toY, ease);
    }

    @Override
    protected void set(d.a.c.a_2 entity, float x, float y) {
        entity.I(x, y);
    }
}
