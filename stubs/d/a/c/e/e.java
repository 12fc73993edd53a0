// Stand-in for the engine's scene: a root entity with a background, touch areas and a touch listener.
package d.a.c.e;

import java.util.ArrayList;
import java.util.List;

public class e extends d.a.c.a_2 {
    private final List<d.a.c.f.b_2> touchAreas = new ArrayList<>();
    private d.a.c.e.f.a_2 background;
    private c_2 touchListener;

    public void E0(d.a.c.e.f.a_2 background) {
        this.background = background;
    }

    public void F0(c_2 listener) {
        touchListener = listener;
    }

    /** Registers an area once; registering it again changes nothing. */
    public void D0(d.a.c.f.b_2 area) {
        if (!touchAreas.contains(area)) {
            touchAreas.add(area);
        }
    }

    public boolean G0(d.a.c.f.b_2 area) {
        return touchAreas.remove(area);
    }

    /**
     * Gives a touch (scene coordinates) to the topmost registered area holding the point whose
     * t(...) takes it, else to the touch listener.
     */
    public boolean dispatchTouch(d.a.d.b.a_2 event) {
        List<d.a.c.f.b_2> areas = new ArrayList<>(touchAreas);
        for (int index = areas.size() - 1; index >= 0; index--) {
            d.a.c.f.b_2 area = areas.get(index);
            float left = 0;
            float top = 0;
            for (d.a.c.a_2 node = area; node != null; node = node.getParent()) {
                left += node.g0();
                top += node.h0();
            }
            float localX = event.d() - left;
            float localY = event.e() - top;
            if (localX >= 0 && localY >= 0 && localX <= area.G0() && localY <= area.F0()
                    && area.t(event, localX, localY)) {
                return true;
            }
        }
        return touchListener != null && touchListener.b(this, event);
    }
}
