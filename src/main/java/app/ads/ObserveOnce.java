/*
 * Passes the first value it receives, as an int delay, to BannerScheduler and then removes itself,
 * so the banner is scheduled once even if the value changes later.
 */
package app.ads;

import androidx.lifecycle.LiveData;

import androidx.lifecycle.Observer;

public final class ObserveOnce implements Observer {

    public final BannerScheduler scheduler;
    public final LiveData liveData;

    /**
     * liveData must be the same LiveData this observer is registered on. Otherwise the removal has
     * no effect, and every later value schedules another banner.
     */
    public ObserveOnce(final BannerScheduler scheduler, final LiveData liveData) {
        super();
        this.scheduler = scheduler;
        this.liveData = liveData;
    }

    @Override
    public void onChanged(final Object o) {
        final int intValue = ((Number)o).intValue();
        this.scheduler.scheduleBanner(intValue);
        this.liveData.removeObserver(this);
    }
}
