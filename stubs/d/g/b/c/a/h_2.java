// Stand-in for Google Mobile Ads' AdView (shrunk name): a plain view that shows the word "Ad" once
// loaded.
package d.g.b.c.a;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import d.g.b.c.i.a.ao2;

public final class h_2 extends TextView {
    public String adUnitId;
    public f adSize;

    public h_2(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f adSize) {
        this.adSize = adSize;
    }

    /** loadAd */
    public void a(e request) {
        if (!ao2.loadsFail) {
            setText("Ad");
        }
    }
}
