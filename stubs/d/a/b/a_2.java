// Stand-in for the engine: current scene, update handlers, managers and the loop on the main looper.
package d.a.b;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

public class a_2 {
    private static final long FRAME_MS = 16;
    private final d.a.b.d.b_2 options;
    private final List<d.a.b.c.c_2> handlers = new ArrayList<>();
    private final org.andengine.opengl.a.FontManager fonts = new org.andengine.opengl.a.FontManager();
    private final d.a.a.f.MusicManager music = new d.a.a.f.MusicManager();
    private final d.a.a.g.SoundManager sounds = new d.a.a.g.SoundManager();
    private final org.andengine.opengl.c.TextureManager textures = new org.andengine.opengl.c.TextureManager();
    private final Handler looper = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::step;
    private d.a.c.e.e scene;
    private boolean running;
    private long lastStep;

    public a_2(d.a.b.d.b_2 options) {
        this.options = options;
    }

    public void z(d.a.c.e.e scene) {
        this.scene = scene;
    }

    public d.a.c.e.e getScene() {
        return scene;
    }

    public d.a.b.b.a_2 getCamera() {
        return options.getCamera();
    }

    public void y(d.a.b.c.c_2 handler) {
        handlers.add(handler);
    }

    public void G(d.a.b.c.c_2 handler) {
        handlers.remove(handler);
    }

    public org.andengine.opengl.a.FontManager f() {
        return fonts;
    }

    public d.a.a.f.MusicManager g() {
        return music;
    }

    public d.a.a.g.SoundManager j() {
        return sounds;
    }

    public org.andengine.opengl.c.TextureManager k() {
        return textures;
    }

    /** Runs the loop: a step about every 16 ms on the main looper. */
    public void start() {
        if (!running) {
            running = true;
            lastStep = SystemClock.uptimeMillis();
            looper.postDelayed(tick, FRAME_MS);
        }
    }

    public void stop() {
        running = false;
        looper.removeCallbacks(tick);
    }

    /** A touch in camera coordinates, handed to the current scene. */
    public boolean onTouch(d.a.d.b.a_2 event) {
        return scene != null && scene.dispatchTouch(event);
    }

    /**
     * Each step runs on the Android main thread about every 16 ms, and nothing draws the scene.
     * This differs from AndEngine, whose engine updates off the main thread and renders every
     * frame.
     */
    private void step() {
        long now = SystemClock.uptimeMillis();
        float seconds = (now - lastStep) / 1000f;
        lastStep = now;
        looper.postDelayed(tick, FRAME_MS);
        for (d.a.b.c.c_2 handler : new ArrayList<>(handlers)) {
            handler.r(seconds);
        }
        if (scene != null) {
            scene.m0(seconds);
        }
    }
}
