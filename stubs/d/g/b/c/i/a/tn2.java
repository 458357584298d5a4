// Stand-in for Google Mobile Ads' request internals (shrunk name), made from its builder.
package d.g.b.c.i.a;

import android.os.Bundle;

public final class tn2 {
    public final Bundle extras;

    public tn2(wn2 builder) {
        this.extras = new Bundle(builder.b);
    }
}
