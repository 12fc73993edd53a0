// Stand-in for the engine's sprite, sized by its texture region.
package d.a.c.g;

public class d_2 extends d.a.c.f.b_2 {
    public d_2(float x, float y, org.andengine.opengl.c.j.b_2 region, org.andengine.opengl.d.e vertexBuffers) {
        super(x, y, region.getWidth(), region.getHeight());
    }
}
