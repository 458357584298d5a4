// Stand-in for Google Mobile Ads' RewardedAd (shrunk name); a is its implementation.
package d.g.b.c.a.d0;

import android.content.Context;

import d.g.b.c.i.a.yh;

public final class b {
    public final yh a;

    public b(Context context, String adUnitId) {
        this.a = new yh(context, adUnitId);
    }
}
