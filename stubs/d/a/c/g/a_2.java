// Stand-in for the engine's tiled sprite: current tile and frame animation.
package d.a.c.g;

public class a_2 extends d_2 {
    private int tile;
    private long[] frameMillis;
    private boolean looping;
    private int frame;
    private float frameElapsed;

    public a_2(float x, float y, org.andengine.opengl.c.j.f region, org.andengine.opengl.d.e vertexBuffers) {
        super(x, y, region, vertexBuffers);
    }

    public a_2(float x, float y, float width, float height, org.andengine.opengl.c.j.f region,
            org.andengine.opengl.d.e vertexBuffers) {
        super(x, y, region, vertexBuffers);
        L0(width, height);
    }

    public void W0(int index) {
        tile = index;
    }

    public int S0() {
        return tile;
    }

    /** Animates over tiles 0..n-1, frame i shown for durations[i] ms. */
    public void X0(long[] durations, boolean loop) {
        frameMillis = durations;
        looping = loop;
        frame = 0;
        frameElapsed = 0;
        tile = 0;
    }

    @Override
    public void m0(float seconds) {
        super.m0(seconds);
        if (frameMillis == null) {
            return;
        }
        frameElapsed += seconds * 1000;
        while (frameElapsed >= frameMillis[frame]) {
            frameElapsed -= frameMillis[frame];
            if (frame + 1 < frameMillis.length) {
                frame++;
            } else if (looping) {
                frame = 0;
            } else {
                frameMillis = null;
                break;
            }
            tile = frame;
        }
    }
}
