/*
 * The two consent flags, implemented by ConsentGranted and ConsentHandled.
 */
package app.consent;

public interface ConsentStatus {
    boolean isAnalyticsEnabled();

    boolean isPersonalizedAdsEnabled();
}
