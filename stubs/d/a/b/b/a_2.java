// Stand-in for the engine's camera: a fixed rectangle.
package d.a.b.b;

public class a_2 {
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public a_2(float x, float y, float width, float height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public float m() {
        return width;
    }

    public float i() {
        return height;
    }
}
