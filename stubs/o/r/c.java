// Alias of kotlin.random.Random under its shrunk name: b_3 is the default generator, e is nextInt.
package o.r;

import kotlin.random.Random;

public final class c {
    public static final Default b_3 = new Default();

    private c() {
    }

    public static final class Default {
        public int e(int until) {
            return Random.Default.nextInt(until);
        }
    }
}
