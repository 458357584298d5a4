// Alias of kotlin.text.StringsKt under its shrunk name: f is isBlank.
package o.v;

import kotlin.text.StringsKt;

public final class e {
    private e() {
    }

    public static boolean f(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
