// Stand-in for Play Core's component helper (shrunk name): z enables or disables a component.
package d.g.b.d;

import android.content.ComponentName;
import android.content.pm.PackageManager;

public final class a {
    private a() {
    }

    public static void z(PackageManager packageManager, ComponentName component, int state) {
        packageManager.setComponentEnabledSetting(component, state, PackageManager.DONT_KILL_APP);
    }
}
