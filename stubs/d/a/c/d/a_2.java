// Stand-in for the engine's delay modifier.
package d.a.c.d;

public class a_2 extends Modifier {
    public a_2(float seconds) {
        super(seconds, null);
    }
}
