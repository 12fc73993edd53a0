// Stand-in for the engine's move-x modifier.
package d.a.c.d;

public class h extends Tween {
    public h(float seconds, float from, float to, d.a.f.m.i.Ease ease) {
        super(seconds, from, to, 0, 0, ease);
    }

    @Override
    protected void set(d.a.c.a_2 entity, float x, float y) {
        entity.I(x, entity.h0());
    }
}
