// Stand-in for the engine's entity: tree, position, visibility, scale, colour, rotation, modifiers, updates.
package d.a.c;

import java.util.ArrayList;
import java.util.List;

public class a_2 implements b_2 {
    private a_2 parent;
    private final List<a_2> children = new ArrayList<>();
    private final List<d.a.c.d.Modifier> modifiers = new ArrayList<>();
    private final List<d.a.b.c.c_2> updateHandlers = new ArrayList<>();
    private float posX;
    private float posY;
    private boolean shown = true;
    private float scaleX = 1;
    private float scaleY = 1;
    private float scaleCenterX;
    private float scaleCenterY;
    private float red = 1;
    private float green = 1;
    private float blue = 1;
    private float alpha = 1;
    private float rotation;

    public a_2() {
    }

    public a_2(float x, float y) {
        posX = x;
        posY = y;
    }

    /** Attaches a child. */
    public void W(b_2 child) {
        // In this stub, an entity that already has a parent is re-pointed here and stays in its
        // old parent's child list. AndEngine instead throws an IllegalStateException when the
        // child already has a parent.
        a_2 entity = (a_2) child;
        entity.parent = this;
        children.add(entity);
    }

    /** Detaches a child; false when it is not one. */
    @Override
    public boolean M(b_2 child) {
        if (!children.remove(child)) {
            return false;
        }
        ((a_2) child).parent = null;
        return true;
    }

    @Override
    public a_2 getParent() {
        return parent;
    }

    @Override
    public void I(float x, float y) {
        posX = x;
        posY = y;
    }

    public void L(float y) {
        posY = y;
    }

    @Override
    public float g0() {
        return posX;
    }

    @Override
    public float h0() {
        return posY;
    }

    public void y0(boolean visible) {
        shown = visible;
    }

    public boolean j0() {
        return shown;
    }

    public void w0(float scale) {
        setScale(scale, scale);
    }

    public void setScale(float x, float y) {
        scaleX = x;
        scaleY = y;
    }

    public void x0(float centerX, float centerY) {
        scaleCenterX = centerX;
        scaleCenterY = centerY;
    }

    public void s0(float value) {
        alpha = value;
    }

    public void t0(float r, float g, float b) {
        red = r;
        green = g;
        blue = b;
    }

    public void u0(float r, float g, float b, float a) {
        t0(r, g, b);
        alpha = a;
    }

    public void v0(float degrees) {
        rotation = degrees;
    }

    public float f0() {
        return rotation;
    }

    public void q0(d.a.c.d.Modifier modifier) {
        modifiers.add(modifier);
    }

    /** Clears the modifiers. */
    public void X() {
        modifiers.clear();
    }

    public void r0(d.a.b.c.c_2 handler) {
        updateHandlers.add(handler);
    }

    /** One frame: modifiers (finished ones leave), update handlers, then children. */
    @Override
    public void m0(float seconds) {
        for (d.a.c.d.Modifier modifier : new ArrayList<>(modifiers)) {
            if (modifiers.contains(modifier) && modifier.step(this, seconds) >= 0) {
                modifiers.remove(modifier);
            }
        }
        for (d.a.b.c.c_2 handler : new ArrayList<>(updateHandlers)) {
            handler.r(seconds);
        }
        for (a_2 child : new ArrayList<>(children)) {
            if (child.parent == this) {
                child.m0(seconds);
            }
        }
    }
}
