// Stand-in for the engine's music manager: master volume.
package d.a.a.f;

public class MusicManager {
    private float masterVolume = 1;

    public void e(float volume) {
        masterVolume = volume;
    }

    public float getMasterVolume() {
        return masterVolume;
    }
}
