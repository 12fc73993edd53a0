// Stand-in for the engine's entity interface.
package d.a.c;

public interface b_2 {
    b_2 getParent();

    boolean M(b_2 child);

    void I(float x, float y);

    float g0();

    float h0();

    void m0(float seconds);
}
