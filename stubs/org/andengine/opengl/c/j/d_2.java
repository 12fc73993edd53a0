// Stand-in for the engine's plain texture region.
package org.andengine.opengl.c.j;

public class d_2 extends b_2 {
    public d_2(org.andengine.opengl.c.h.c.a_2 texture, float x, float y, float width, float height) {
        super(texture, x, y, width, height);
    }
}
