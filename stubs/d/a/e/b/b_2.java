// Stand-in for the engine's game activity base: builds the engine and the game, runs the loop while resumed.
package d.a.e.b;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

public abstract class b_2 extends Activity {
    /** The engine, made in onCreate from the options of e(). */
    protected d.a.b.a_2 b;
    /** The render view; the game sets it in A(). */
    protected org.andengine.opengl.e.d_2 d_3;
    private final org.andengine.opengl.d.e vertexBuffers = new org.andengine.opengl.d.e();
    private boolean gameCreated;

    public abstract d.a.b.d.b_2 e();

    protected abstract void A();

    public abstract void g(d.a.e.a_2.a_3 callback) throws Exception;

    public abstract void c(d.a.e.a_2.b_2 callback) throws Exception;

    public abstract void d(d.a.c.e.e scene, d.a.e.a_2.c_2 callback) throws Exception;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        b = new d.a.b.a_2(e());
        A();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!gameCreated) {
            gameCreated = true;
            createGame();
        }
        z();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (b != null) {
            b.stop();
        }
    }

    /** Resources, scene and population, each callback answered right away. */
    private void createGame() {
        final d.a.c.e.e[] scene = new d.a.c.e.e[1];
        try {
            g(() -> { });
            c(created -> {
                scene[0] = created;
                b.z(created);
            });
            d(scene[0], () -> { });
        } catch (RuntimeException ex) {
            throw ex;
        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /** Resumes the game: runs the engine loop. */
    public void z() {
        b.start();
    }

    public FrameLayout.LayoutParams m() {
        return new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
    }

    public d.a.b.a_2 n() {
        return b;
    }

    public org.andengine.opengl.c.TextureManager q() {
        return b.k();
    }

    public org.andengine.opengl.d.e r() {
        return vertexBuffers;
    }
}
