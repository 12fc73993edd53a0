// Stand-in for the engine's plain colour background.
package d.a.c.e.f;

public class a_2 {
    private final float red;
    private final float green;
    private final float blue;

    public a_2(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
