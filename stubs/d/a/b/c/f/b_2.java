// Stand-in for the engine's timer: an update handler calling back each time its seconds pass.
package d.a.b.c.f;

public class b_2 implements d.a.b.c.c_2 {
    private final float seconds;
    private final a_2 callback;
    private float elapsed;

    public b_2(float seconds, a_2 callback) {
        this.seconds = seconds;
        this.callback = callback;
    }

    @Override
    public void r(float delta) {
        elapsed += delta;
        if (elapsed >= seconds) {
            elapsed -= seconds;
            callback.a(this);
        }
    }
}
