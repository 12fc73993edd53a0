// Stand-in for the engine's sequence modifier: runs its modifiers one after another.
package d.a.c.d;

public class k extends Modifier {
    private final Modifier[] parts;
    private int index;

    /**
     * An empty list of modifiers gives a sequence that finishes at once in this stub, unlike
     * AndEngine's SequenceModifier, which throws IllegalArgumentException.
     */
    public k(Modifier... parts) {
        super(0, null);
        this.parts = parts;
    }

    @Override
    protected float run(d.a.c.a_2 entity, float seconds) {
        float left = seconds;
        while (index < parts.length) {
            left = parts[index].step(entity, left);
            if (left < 0) {
                return -1;
            }
            index++;
        }
        return left;
    }

    @Override
    public void reset() {
        super.reset();
        index = 0;
        for (Modifier part : parts) {
            part.reset();
        }
    }
}
