// Stand-in for one of the engine's ease functions (linear here).
package d.a.f.m.i;

public final class a_2 extends Ease {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 b() {
        return INSTANCE;
    }
}
