// Stand-in for one of the engine's ease functions (linear here).
package d.a.f.m.i;

public final class d_2 extends Ease {
    private static final d_2 INSTANCE = new d_2();

    private d_2() {
    }

    public static d_2 b() {
        return INSTANCE;
    }
}
