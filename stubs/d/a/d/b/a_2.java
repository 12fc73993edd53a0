// Stand-in for the engine's touch event: action (0 down, 1 up, 2 move) and camera coordinates.
package d.a.d.b;

public class a_2 {
    private final int action;
    private final float x;
    private final float y;

    public a_2(int action, float x, float y) {
        this.action = action;
        this.x = x;
        this.y = y;
    }

    public int a() {
        return action;
    }

    public float d() {
        return x;
    }

    public float e() {
        return y;
    }

    public boolean f() {
        return action == 0;
    }

    public boolean h() {
        return action == 1;
    }
}
