package com.briralix.app

import android.content.Context
import androidx.startup.Initializer
import app.ads.AdmobSettings
import app.ads.AdsConfig
import app.ads.AdsSettingsHolder
import app.ads.PreferenceAdsSettings
import app.consent.ConsentRepository
import app.content.LoadedContent
import app.experiment.ExperimentService
import app.quiz.experiment.ExperimentServiceHolder

/**
 * The process-start set-up the rest needs before use: the consent store, the ads settings (no ad
 * server share and cooldown level 0, as nothing else gives them), the experiment service and the
 * settings load.
 */
class AppFountainInitializer : Initializer<Unit> {
    override fun create(context: Context) {
        // Passing the application context means no activity context reaches the singletons.
        val app = context.applicationContext
        ConsentRepository.initialize(app)
        AdsConfig.settings = AdmobSettings(false, 0, null)
        AdsConfig.cooldownLive.value = 0
        PreferenceAdsSettings.initialize(app)
        // The store is initialized before it is published through the holder.
        AdsSettingsHolder.settings = PreferenceAdsSettings
        ExperimentServiceHolder.service = ExperimentService(app)
        LoadedContent.load(app)
    }

    /**
     * No other initializer has to run first.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> = emptyList()
}
