// Stand-in for the engine's sound factory: the asset must exist.
package d.a.a.g;

import android.content.Context;

import java.io.IOException;

public final class b_2 {
    private b_2() {
    }

    public static a_2 a(SoundManager manager, Context context, String asset) throws IOException {
        context.getAssets().open(asset).close();
        return new a_2();
    }
}
