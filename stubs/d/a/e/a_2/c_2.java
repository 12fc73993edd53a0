// Stand-in for the engine's "scene populated" callback.
package d.a.e.a_2;

public interface c_2 {
    void a();
}
