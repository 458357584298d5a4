/*
 * Consent result that carries the user's two choices and compares by value, so two results with
 * the same flags are equal and have the same hash.
 */
package app.consent;

public final class ConsentHandled extends ConsentResult implements ConsentStatus {
    public final boolean personalizedAdsEnabled;
    public final boolean analyticsEnabled;

    public ConsentHandled(boolean personalizedAdsEnabled, boolean analyticsEnabled) {
        super(null);
        this.personalizedAdsEnabled = personalizedAdsEnabled;
        this.analyticsEnabled = analyticsEnabled;
    }

    @Override
    public final boolean isAnalyticsEnabled() {
        return this.analyticsEnabled;
    }

    @Override
    public final boolean isPersonalizedAdsEnabled() {
        return this.personalizedAdsEnabled;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ConsentHandled(personalizedAdsEnabled=");
        builder.append(this.personalizedAdsEnabled);
        builder.append(", analyticsEnabled=");
        builder.append(this.analyticsEnabled);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final int hashCode() {
        int personalized = this.personalizedAdsEnabled ? 1 : 0;
        int analytics = this.analyticsEnabled ? 1 : 0;
        // Each flag becomes 0 or 1, which gives four distinct hashes: false/false 0, false/true 1,
        // true/false 31, true/true 32. The hashes therefore match only when both flags match.
        return personalized * 31 + analytics;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance returns true at once. Otherwise both flags must match, and any other
        // type or null is unequal.
        if (this != obj) {
            if (obj instanceof ConsentHandled) {
                ConsentHandled consentHandled = (ConsentHandled) obj;
                if (this.personalizedAdsEnabled == consentHandled.personalizedAdsEnabled && this.analyticsEnabled == consentHandled.analyticsEnabled) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
