// Stand-in for the engine's render view: draws nothing, hands touches to the engine in camera coordinates.
package org.andengine.opengl.e;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

/**
 * Extends a plain View with no GL surface, unlike the engine's render view, which is an OpenGL
 * surface view.
 */
public class d_2 extends View {
    private d.a.b.a_2 engine;

    public d_2(Context context) {
        super(context);
    }

    public void b(d.a.b.a_2 engine, Context activity) {
        this.engine = engine;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (engine == null) {
            return false;
        }
        float x = event.getX();
        float y = event.getY();
        if (getWidth() > 0 && getHeight() > 0) {
            x = x * engine.getCamera().m() / getWidth();
            y = y * engine.getCamera().i() / getHeight();
        }
        engine.onTouch(new d.a.d.b.a_2(event.getActionMasked(), x, y));
        return true;
    }
}
