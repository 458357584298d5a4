/*
 * Singleton consent result in which everything is allowed: both analytics and personalized ads
 * report as enabled, with no stored flags.
 */
package app.consent;

public final class ConsentGranted extends ConsentResult implements ConsentStatus {
    public static final ConsentGranted instance = new ConsentGranted();

    public ConsentGranted() {
        super(null);
    }

    @Override
    public final boolean isAnalyticsEnabled() {
        return true;
    }

    @Override
    public final boolean isPersonalizedAdsEnabled() {
        return true;
    }
}
