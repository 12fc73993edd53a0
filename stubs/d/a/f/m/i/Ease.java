// Stand-in for the engine's ease functions: progress 0..1 to eased progress (linear here).
package d.a.f.m.i;

public class Ease {
    public static final Ease LINEAR = new Ease();

    public float get(float progress) {
        return progress;
    }
}
