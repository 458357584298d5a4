/*
 * Decides when BannerLoader runs: for a delay in seconds, it either calls loadBanner at once or
 * posts the call to the container's message queue. As a Function1, invoke() unboxes a Number and
 * forwards it to scheduleBanner, which is how ObserveOnce passes in the value it observes.
 */
package app.ads;

import android.view.ViewGroup;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

public final class BannerScheduler extends Lambda implements Function1 {

    public final ViewGroup container;
    public final BannerLoader banner;

    public BannerScheduler(final ViewGroup container, final BannerLoader banner) {
        super(1);
        this.container = container;
        this.banner = banner;
    }

    // Creates the banner now, or after the given number of seconds.
    public final void scheduleBanner(final int delaySeconds) {
        // A zero or negative delay loads immediately, on the calling thread.
        if (delaySeconds > 0) {
            final BannerScheduler bannerScheduler = this;
            final ViewGroup viewGroup = bannerScheduler.container;
            final class CreateBannerReference extends FunctionReferenceImpl implements Function0 {
                @Override
                public Object invoke() {
                    bannerScheduler.banner.loadBanner();
                    return kotlin.Unit.INSTANCE;
                }

                CreateBannerReference() {
                    super(0, null, Object.class, "createBanner", "invoke()V", 0);
                }
            }
            final InvokeRunnable invokeRunnable = new InvokeRunnable(new CreateBannerReference());
            // Multiplying by 1000L makes the product a long, so large second counts cannot
            // overflow int. For example, a delay of 120 posts after 120000 ms.
            final long milliseconds = delaySeconds * 1000L;
            // No token or handle is kept, so this posted load cannot be cancelled from this class.
            viewGroup.postDelayed((Runnable)invokeRunnable, milliseconds);
        }
        else {
            this.banner.loadBanner();
        }
    }

    @Override
    public Object invoke(final Object p1) {
        this.scheduleBanner(((Number)p1).intValue());
        return kotlin.Unit.INSTANCE;
    }
}
