// Stand-in for the engine's shape: an entity with a size that can take touches.
package d.a.c.f;

public class b_2 extends d.a.c.a_2 {
    private float width;
    private float height;

    public b_2(float x, float y, float width, float height) {
        super(x, y);
        this.width = width;
        this.height = height;
    }

    public void L0(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public float G0() {
        return width;
    }

    public float F0() {
        return height;
    }

    /** A touch on this registered area, in local coordinates; true takes it. */
    public boolean t(d.a.d.b.a_2 event, float localX, float localY) {
        return false;
    }
}
