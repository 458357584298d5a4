// Stand-in for Google Mobile Ads' AdSize (shrunk name); a() is the anchored adaptive banner size.
package d.g.b.c.a;

import android.content.Context;

public final class f {
    public final int width;
    public final int height;

    public f(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /**
     * Height is fixed at 50; Google's adaptive size derives it from the screen.
     */
    public static f a(Context context, int width) {
        return new f(width, 50);
    }
}
