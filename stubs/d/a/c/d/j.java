// Stand-in for the engine's scale modifier.
package d.a.c.d;

public class j extends Modifier {
    private final float fromX;
    private final float toX;
    private final float fromY;
    private final float toY;

    public j(float seconds, float from, float to) {
        this(seconds, from, to, from, to);
    }

    public j(float seconds, float fromX, float toX, float fromY, float toY) {
        super(seconds, null);
        this.fromX = fromX;
        this.toX = toX;
        this.fromY = fromY;
        this.toY = toY;
    }

    @Override
    protected void apply(d.a.c.a_2 entity, float progress) {
        entity.setScale(lerp(fromX, toX, progress), lerp(fromY, toY, progress));
    }
}
