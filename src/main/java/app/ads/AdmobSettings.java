/*
 * Immutable value holding the server switch, the per-thousand weight and the interstitial id that
 * InterstitialManager reads when it builds its handler list.
 */
package app.ads;

import java.util.Objects;

public final class AdmobSettings {
    public final boolean admobServerEnabled;
    /**
     * Parts per thousand; InterstitialManager uses it as the server handler's weight and gives the
     * default handler 1000 minus it.
     */
    public final int admobPromille;
    public final String interstitialId;

    public AdmobSettings(boolean admobServerEnabled, int admobPromille, String interstitialId) {
        this.admobServerEnabled = admobServerEnabled;
        this.admobPromille = admobPromille;
        this.interstitialId = interstitialId;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof AdmobSettings) {
                AdmobSettings settings = (AdmobSettings) other;
                if (admobServerEnabled == settings.admobServerEnabled
                        && admobPromille == settings.admobPromille
                        && Objects.equals(interstitialId, settings.interstitialId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses a 31 multiplier over the three fields, e.g. enabled, 250 and a null id give
        // (1*31+250)*31 = 8711.
        int result = ((admobServerEnabled ? 1 : 0) * 31 + admobPromille) * 31;
        return result + (interstitialId != null ? interstitialId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "AdmobSettings(admobServerEnabled=" + admobServerEnabled + ", admobPromille=" + admobPromille
                + ", interstitialId=" + interstitialId + ")";
    }
}
