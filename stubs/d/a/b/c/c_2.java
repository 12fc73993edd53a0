// Stand-in for the engine's update handler, called with the seconds elapsed.
package d.a.b.c;

public interface c_2 {
    void r(float seconds);
}
