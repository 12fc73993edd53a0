// Stand-in for the engine's move-y modifier.
package d.a.c.d;

public class i extends Tween {
    public i(float seconds, float from, float to, d.a.f.m.i.Ease ease) {
        super(seconds, 0, 0, from, to, ease);
    }

    @Override
    protected void set(d.a.c.a_2 entity, float x, float y) {
        entity.L(y);
    }
}
