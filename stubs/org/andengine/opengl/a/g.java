// Stand-in for the engine's stroke font.
package org.andengine.opengl.a;

import android.graphics.Typeface;

public class g extends a_2 {
    private final float strokeWidth;
    private final d.a.f.i.a_2 strokeColour;

    public g(FontManager fonts, org.andengine.opengl.c.h.c.a_2 texture, Typeface typeface, float size,
            boolean antiAlias, d.a.f.i.a_2 colour, float strokeWidth, d.a.f.i.a_2 strokeColour) {
        super(fonts, texture, typeface, size, antiAlias, colour);
        this.strokeWidth = strokeWidth;
        this.strokeColour = strokeColour;
    }
}
