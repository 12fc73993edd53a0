// Stand-in for the engine's move-y modifier.
package d.a.c.d;

public class i extends Modifier {
    private final float from;
    private final float to;

    public i(float seconds, float from, float to, d.a.f.m.i.Ease ease) {
        super(seconds, ease);
        this.from = from;
        this.to = to;
    }

    @Override
    protected void apply(d.a.c.a_2 entity, float progress) {
        entity.L(lerp(from, to, progress));
    }
}
