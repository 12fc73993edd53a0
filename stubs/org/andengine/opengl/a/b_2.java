// Stand-in for the engine's font factory: the typeface comes from an asset (a missing one fails).
package org.andengine.opengl.a;

import android.content.res.AssetManager;
import android.graphics.Typeface;

public final class b_2 {
    private b_2() {
    }

    public static a_2 a(FontManager fonts, org.andengine.opengl.c.TextureManager textures, int width, int height,
            org.andengine.opengl.c.f options, AssetManager assets, String path, float size, boolean antiAlias,
            d.a.f.i.a_2 colour) {
        Typeface typeface = Typeface.createFromAsset(assets, path);
        org.andengine.opengl.c.h.c.a_2 texture = new org.andengine.opengl.c.h.c.a_2(textures, width, height, options);
        return new a_2(fonts, texture, typeface, size, antiAlias, colour);
    }
}
