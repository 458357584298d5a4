// Alias of androidx.core.os.BundleKt (bundleOf as d) under its shrunk name.
package l.i.b;

import android.os.Bundle;

import androidx.core.os.BundleKt;

import kotlin.Pair;

public final class g {
    private g() {
    }

    public static Bundle d(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }
}
