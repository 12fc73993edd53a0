// Stand-in for the engine's colour.
package d.a.f.i;

/**
 * Keeps only red, green and blue, unlike the engine's colour, which also stores an alpha value.
 */
public class a_2 {
    public static final a_2 g = new a_2(1, 1, 1);
    public static final a_2 p = new a_2(0, 0, 0);
    private final float red;
    private final float green;
    private final float blue;

    public a_2(float red, float green, float blue) {
        this.red = red;
        this.green = green;
        this.blue = blue;
    }
}
