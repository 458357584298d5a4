package app.ads

import androidx.lifecycle.LiveData

/** The stored ads switch, the first run time and the in-memory pause flag. */
interface AdPrefs {
    val adsEnabled: Boolean
    var paused: Boolean
    val observeAdsEnabled: LiveData<Boolean>
    fun setAdsEnabled(value: Boolean)
    /**
     * PreferenceAdsSettings exposes this value as startTime.
     */
    val firstRunTime: Long
}
