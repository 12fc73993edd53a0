// Stand-in for the engine's texture options.
package org.andengine.opengl.c;

public final class f {
    public static final f g = new f();
    public static final f h = new f();

    private f() {
    }
}
