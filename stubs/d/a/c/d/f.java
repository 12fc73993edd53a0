// Stand-in for the engine's loop modifier: repeats its child count times, or for ever with -1.
package d.a.c.d;

public class f extends Modifier {
    private final Modifier child;
    private final int count;
    private int rounds;

    public f(Modifier child, int count) {
        super(0, null);
        this.child = child;
        this.count = count;
    }

    @Override
    protected float run(d.a.c.a_2 entity, float seconds) {
        float left = seconds;
        while (true) {
            left = child.step(entity, left);
            if (left < 0) {
                return -1;
            }
            if (count >= 0 && ++rounds >= count) {
                return left;
            }
            child.reset();
            if (left <= 0) {
                return -1;
            }
        }
    }

    @Override
    public void reset() {
        super.reset();
        rounds = 0;
        child.reset();
    }
}
