// Stand-in for the engine's texture manager: remembers the loaded textures.
package org.andengine.opengl.c;

import java.util.ArrayList;
import java.util.List;

public class TextureManager {
    private final List<org.andengine.opengl.c.h.c.a_2> loaded = new ArrayList<>();

    /** Loads a texture. */
    public void a(org.andengine.opengl.c.h.c.a_2 texture) {
        loaded.add(texture);
    }
}
