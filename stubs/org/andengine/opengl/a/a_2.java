// Stand-in for the engine's font: a typeface at a size on a texture.
package org.andengine.opengl.a;

import android.graphics.Typeface;

public class a_2 {
    private final org.andengine.opengl.c.h.c.a_2 texture;
    private final Typeface typeface;
    private final float size;
    private final d.a.f.i.a_2 colour;
    private boolean loaded;

    public a_2(FontManager fonts, org.andengine.opengl.c.h.c.a_2 texture, Typeface typeface, float size,
            boolean antiAlias, d.a.f.i.a_2 colour) {
        this.texture = texture;
        this.typeface = typeface;
        this.size = size;
        this.colour = colour;
    }

    /** Loads the font. */
    public void k() {
        loaded = true;
    }

    public float getSize() {
        return size;
    }
}
