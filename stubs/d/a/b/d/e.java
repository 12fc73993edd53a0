// Stand-in for the engine's screen orientation.
package d.a.b.d;

public enum e {
    PORTRAIT_FIXED
}
