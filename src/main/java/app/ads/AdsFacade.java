/*
 * Forwards each AdsSettings call unchanged to the object held in AdsSettingsHolder.settings. This
 * gives the ads code one static entry point, instance, for reading and changing ad settings.
 */
package app.ads;

import androidx.lifecycle.LiveData;
import kotlin.jvm.internal.Intrinsics;

public final class AdsFacade implements AdsSettings {
    public static final AdsFacade instance = new AdsFacade();
    public final AdsSettings delegate;

    public AdsFacade() {
        super();
        final AdsSettings instance = AdsSettingsHolder.settings;
        // The holder must be filled before this class is first used, because the static instance
        // is built while the class initializes and checkNotNull throws if the setting is still
        // null. The reference is captured in a final field, so later changes to the holder are not
        // seen.
        Intrinsics.checkNotNull(instance);
        this.delegate = instance;
    }

    @Override
    public boolean isPersonalized() {
        return this.delegate.isPersonalized();
    }

    @Override
    public LiveData<Boolean> getAdsEnabled() {
        return this.delegate.getAdsEnabled();
    }

    @Override
    public void setPersonalized(final boolean b) {
        this.delegate.setPersonalized(b);
    }

    @Override
    public void setAdsEnabled(final boolean b) {
        this.delegate.setAdsEnabled(b);
    }

    @Override
    public long getStartTime() {
        return this.delegate.getStartTime();
    }

    @Override
    public boolean isInterstitialAllowed() {
        return this.delegate.isInterstitialAllowed();
    }

    @Override
    public boolean isEnabled() {
        return this.delegate.isEnabled();
    }

    @Override
    public long getLastShownTime() {
        return this.delegate.getLastShownTime();
    }

    @Override
    public void setLastShownTime(final long time) {
        this.delegate.setLastShownTime(time);
    }
}
