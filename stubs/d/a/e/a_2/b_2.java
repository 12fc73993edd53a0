// Stand-in for the engine's "scene created" callback.
package d.a.e.a_2;

public interface b_2 {
    void a(d.a.c.e.e scene);
}
