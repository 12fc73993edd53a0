// Stand-in for the engine's vertex buffer manager (nothing is drawn).
package org.andengine.opengl.d;

public class e {
}
