// Stand-in for Google Mobile Ads' request parcel (shrunk name): a() wraps a request for a load.
package d.g.b.c.i.a;

import android.content.Context;

public final class ok2 {
    public final tn2 request;

    private ok2(tn2 request) {
        this.request = request;
    }

    public static ok2 a(Context context, tn2 request) {
        return new ok2(request);
    }
}
