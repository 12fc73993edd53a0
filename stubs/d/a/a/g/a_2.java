// Stand-in for the engine's sound: plays counted, rate as plain state.
package d.a.a.g;

public class a_2 {
    private int playCount;
    private float rate = 1;

    public void g() {
        playCount++;
    }

    public void p(float value) {
        rate = value;
    }

    public int getPlayCount() {
        return playCount;
    }
}
