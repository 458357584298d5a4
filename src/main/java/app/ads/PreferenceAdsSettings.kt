package app.ads

import android.content.Context
import app.consent.ConsentRepository
import app.consent.ConsentStatus
import app.core.ApplicationScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * The ads settings over AdPreferences: personalised ads follow the stored consent, the start time is
 * the first run, and interstitials are allowed while ads are on and the cooldown check has passed.
 */
object PreferenceAdsSettings : AdsSettings {
    /**
     * Every member that reads prefs throws until initialize has run.
     */
    private lateinit var prefs: AdPrefs
    private var consentWatch: Job? = null

    /**
     * Written by the consent collector on the Default dispatcher and read from other threads.
     */
    @Volatile
    override var isPersonalized = false
    /**
     * Kept in memory only; initialize resets it to 0, meaning never shown.
     */
    private var lastShownTime = 0L

    fun initialize(context: Context) {
        prefs = AdPreferences(context)
        // Ads are non-personalised until the consent flow emits.
        isPersonalized = false
        lastShownTime = 0L
        // Cancelled first, so a repeated initialize never leaves two collectors writing
        // isPersonalized.
        consentWatch?.cancel()
        consentWatch = ApplicationScope.scope.launch {
            // Any result other than a ConsentStatus means non-personalised.
            ConsentRepository.flow.collect { isPersonalized = it is ConsentStatus && it.isPersonalizedAdsEnabled }
        }
    }

    override val adsEnabled get() = prefs.observeAdsEnabled
    override fun setAdsEnabled(b: Boolean) = prefs.setAdsEnabled(b)
    override fun isEnabled() = prefs.adsEnabled
    override val startTime get() = prefs.firstRunTime
    override fun getLastShownTime() = lastShownTime
    override fun setLastShownTime(time: Long) {
        lastShownTime = time
    }
    override val isInterstitialAllowed get() = prefs.adsEnabled && AdsConfig.`cooldownChecker$delegate`.value
}
