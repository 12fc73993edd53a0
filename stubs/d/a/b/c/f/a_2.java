// Stand-in for the engine's timer callback.
package d.a.b.c.f;

public interface a_2 {
    void a(b_2 timer);
}
