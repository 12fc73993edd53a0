// Stand-in for the engine's entity modifier base: steps with its entity, hook m on start, l on finish.
package d.a.c.d;

public abstract class Modifier {
    private final float duration;
    private final d.a.f.m.i.Ease ease;
    private float elapsed;
    private boolean started;
    private boolean finished;

    protected Modifier(float duration, d.a.f.m.i.Ease ease) {
        this.duration = duration;
        this.ease = ease == null ? d.a.f.m.i.Ease.LINEAR : ease;
    }

    /** Steps by the given seconds; returns the seconds left over once finished, else -1. */
    public float step(d.a.c.a_2 entity, float seconds) {
        if (finished) {
            return seconds;
        }
        if (!started) {
            started = true;
            m(entity);
        }
        float left = run(entity, seconds);
        if (left >= 0) {
            finished = true;
            l(entity);
        }
        return left;
    }

    /** Timed run over the duration; the last step applies progress exactly 1. */
    protected float run(d.a.c.a_2 entity, float seconds) {
        elapsed += seconds;
        if (elapsed >= duration) {
            apply(entity, 1);
            return elapsed - duration;
        }
        apply(entity, ease.get(elapsed / duration));
        return -1;
    }

    /** Sets the entity's value for the given progress. */
    protected void apply(d.a.c.a_2 entity, float progress) {
    }

    /** Makes the modifier run again from its start. */
    public void reset() {
        started = false;
        finished = false;
        elapsed = 0;
    }

    protected void m(d.a.c.b_2 entity) {
    }

    protected void l(d.a.c.b_2 entity) {
    }
}
