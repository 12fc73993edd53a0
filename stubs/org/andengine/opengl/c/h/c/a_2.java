// Stand-in for the engine's texture atlas: a texture of a given size.
package org.andengine.opengl.c.h.c;

public class a_2 {
    private final int width;
    private final int height;

    public a_2(org.andengine.opengl.c.TextureManager textures, int width, int height, org.andengine.opengl.c.f options) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
