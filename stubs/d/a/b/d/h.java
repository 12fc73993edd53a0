// Stand-in for the engine's wake lock option.
package d.a.b.d;

public enum h {
    SCREEN_ON
}
