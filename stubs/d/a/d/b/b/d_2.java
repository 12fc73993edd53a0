// Stand-in for the engine's multi-touch check: the package manager's multitouch feature.
package d.a.d.b.b;

import android.content.Context;
import android.content.pm.PackageManager;

public final class d_2 {
    private d_2() {
    }

    public static boolean a(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_TOUCHSCREEN_MULTITOUCH);
    }
}
