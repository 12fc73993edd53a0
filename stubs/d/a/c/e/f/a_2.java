// Stand-in for the engine's plain colour background.
package d.a.c.e.f;

public class a_2 {
    private final d.a.f.i.a_2 colour;

    public a_2(float red, float green, float blue) {
        colour = new d.a.f.i.a_2(red, green, blue);
    }
}
