// Stand-in for the engine's scale modifier.
package d.a.c.d;

public class j extends Tween {
    public j(float seconds, float from, float to) {
        this(seconds, from, to, from, to);
    }

    public j(float seconds, float fromX, float toX, float fromY, float toY) {
        super(seconds, fromX, toX, fromY, toY, null);
    }

    @Override
    protected void set(d.a.c.a_2 entity, float x, float y) {
        entity.setScale(x, y);
    }
}
