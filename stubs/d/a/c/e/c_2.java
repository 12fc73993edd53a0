// Stand-in for the engine's scene touch listener.
package d.a.c.e;

public interface c_2 {
    boolean b(e scene, d.a.d.b.a_2 event);
}
