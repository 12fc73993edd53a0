// Stand-in for the engine's music: play, pause, looping and volume as plain state.
package d.a.a.f;

public class a_2 {
    private boolean playing;
    private boolean looping;
    private float volume = 1;

    public void g() {
        playing = true;
    }

    public void f() {
        playing = false;
    }

    public void h(boolean loop) {
        looping = loop;
    }

    public void i(float value) {
        volume = value;
    }

    public boolean isPlaying() {
        return playing;
    }

    public boolean isLooping() {
        return looping;
    }

    public float getVolume() {
        return volume;
    }
}
