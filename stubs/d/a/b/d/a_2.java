// Stand-in for the engine's render/touch options: two plain switches.
package d.a.b.d;

public class a_2 {
    private boolean first;
    private boolean second;

    public void d(boolean on) {
        first = on;
    }

    public void e(boolean on) {
        second = on;
    }
}
