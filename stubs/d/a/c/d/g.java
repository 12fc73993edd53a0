// Stand-in for the engine's move modifier.
package d.a.c.d;

public class g extends Modifier {
    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;

    public g(float seconds, float fromX, float toX, float fromY, float toY) {
        this(seconds, fromX, toX, fromY, toY, null);
    }

    public g(float seconds, float fromX, float toX, float fromY, float toY, d.a.f.m.i.Ease ease) {
        super(seconds, ease);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void apply(d.a.c.a_2 entity, float progress) {
        entity.I(lerp(fromX, toX, progress), lerp(fromY, toY, progress));
    }
}
