// Alias of androidx.core.os.BundleKt (bundleOf as d) and, merged beside it by R8,
// androidx.lifecycle.Transformations.map (O), under its shrunk name.
package l.i.b;

import android.os.Bundle;

import androidx.arch.core.util.Function;
import androidx.core.os.BundleKt;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import kotlin.Pair;

public final class g {
    private g() {
    }

    public static Bundle d(Pair<String, ?>... pairs) {
        return BundleKt.bundleOf(pairs);
    }

    public static <X, Y> LiveData<Y> O(LiveData<X> source, Function<X, Y> mapFunction) {
        return Transformations.map(source, mapFunction);
    }
}
