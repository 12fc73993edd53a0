// Stand-in for the engine's texture region: a rectangle on a texture.
package org.andengine.opengl.c.j;

public class b_2 {
    private final org.andengine.opengl.c.h.c.a_2 texture;
    private final float x;
    private final float y;
    private final float width;
    private final float height;

    public b_2(org.andengine.opengl.c.h.c.a_2 texture, float x, float y, float width, float height) {
        this.texture = texture;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public org.andengine.opengl.c.h.c.a_2 a() {
        return texture;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }
}
