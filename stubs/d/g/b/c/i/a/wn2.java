// Stand-in for Google Mobile Ads' request builder internals (shrunk name): b the network extras,
// d the test devices.
package d.g.b.c.i.a;

import android.os.Bundle;

import java.util.HashSet;

public final class wn2 {
    public final Bundle b = new Bundle();
    public final HashSet<String> d = new HashSet<>();
}
