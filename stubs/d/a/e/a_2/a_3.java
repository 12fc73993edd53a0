// Stand-in for the engine's "resources created" callback.
package d.a.e.a_2;

public interface a_3 {
    void a();
}
