// Stand-in for one of the engine's ease functions (linear here).
package d.a.f.m.i;

public final class b_2 extends Ease {
    private static final b_2 INSTANCE = new b_2();

    private b_2() {
    }

    public static b_2 b() {
        return INSTANCE;
    }
}
