// Stand-in for Google Mobile Ads' AdMob adapter: its class names the network's extras in a request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
    private AdMobAdapter() {
    }
}
