// Stand-in for the engine's resolution policy (fill the view).
package d.a.b.d.i;

public class b_2 {
}
