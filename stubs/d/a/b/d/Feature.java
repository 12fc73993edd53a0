// Stand-in for an engine option that is switched on or off (music, sound).
package d.a.b.d;

public class Feature {
    private boolean needed;

    public void c(boolean on) {
        needed = on;
    }
}
