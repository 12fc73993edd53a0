// Stand-in for the engine's tiled texture region: tiles from regions, sized by the first.
package org.andengine.opengl.c.j;

public class f extends b_2 {
    private final b_2[] tiles;

    public f(org.andengine.opengl.c.h.c.a_2 texture, b_2[] tiles) {
        super(texture, tiles[0].getX(), tiles[0].getY(), tiles[0].getWidth(), tiles[0].getHeight());
        this.tiles = tiles;
    }
}
