// Stand-in for the engine's options: screen, orientation, resolution policy, camera, touch/audio switches.
package d.a.b.d;

public class b_2 {
    private final boolean fullscreen;
    private final e orientation;
    private final d.a.b.d.i.b_2 policy;
    private final d.a.b.b.a_2 camera;
    private final a_2 renderOptions = new a_2();
    private final Feature musicOption = new Feature();
    private final Feature soundOption = new Feature();
    private h wakeLock;

    public b_2(boolean fullscreen, e orientation, d.a.b.d.i.b_2 policy, d.a.b.b.a_2 camera) {
        this.fullscreen = fullscreen;
        this.orientation = orientation;
        this.policy = policy;
        this.camera = camera;
    }

    public a_2 a() {
        return renderOptions;
    }

    public void n(h wakeLock) {
        this.wakeLock = wakeLock;
    }

    public Feature g() {
        return musicOption;
    }

    public Feature d() {
        return soundOption;
    }

    public d.a.b.b.a_2 getCamera() {
        return camera;
    }
}
