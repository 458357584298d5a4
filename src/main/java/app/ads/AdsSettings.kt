package app.ads

import androidx.lifecycle.LiveData

/** What the ads code asks of the ads settings. */
interface AdsSettings {
    var isPersonalized: Boolean
    val adsEnabled: LiveData<Boolean>
    fun setAdsEnabled(b: Boolean)
    val startTime: Long
    val isInterstitialAllowed: Boolean

    /** Ads are on; nothing stored yet counts as on. */
    fun isEnabled(): Boolean

    /** When an interstitial was last shown (wall-clock ms, 0 for never). */
    fun getLastShownTime(): Long
    /**
     * ManagerLoadListener passes System.currentTimeMillis(), the wall-clock unit that
     * getLastShownTime reports.
     */
    fun setLastShownTime(time: Long)

    /** The ads-enabled state, as the remove-ads button sees it. */
    fun removeAdsState(): LiveData<Boolean> = adsEnabled
}

/**
 * Null until start-up sets it, so readers must check it before use.
 */
object AdsSettingsHolder {
    @JvmField
    var settings: AdsSettings? = null
}
