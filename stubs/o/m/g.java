// Alias of kotlin.collections.EmptyMap (the shared empty map) under its shrunk name.
package o.m;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class g {
    public static final Map e = MapsKt.emptyMap();

    private g() {
    }
}
