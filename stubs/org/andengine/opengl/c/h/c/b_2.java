// Stand-in for the engine's atlas region factory: a region the size of a PNG asset (a missing one fails).
package org.andengine.opengl.c.h.c;

import android.content.Context;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

public final class b_2 {
    private b_2() {
    }

    public static org.andengine.opengl.c.j.d_2 a(a_2 atlas, Context context, String asset, int x, int y) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getAssets().open(asset)) {
            BitmapFactory.decodeStream(in, null, bounds);
        } catch (IOException ex) {
            throw new IllegalArgumentException("Cannot open asset " + asset, ex);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IllegalArgumentException("Not an image: " + asset);
        }
        return new org.andengine.opengl.c.j.d_2(atlas, x, y, bounds.outWidth, bounds.outHeight);
    }
}
