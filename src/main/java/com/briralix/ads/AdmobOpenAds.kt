package com.briralix.ads

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.core.os.bundleOf
import app.ads.AdsFacade
import app.ads.OpenAdCallback
import app.ads.OpenAdsProvider
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.appopen.AppOpenAd
import d.g.b.c.a.e as AdRequest

/**
 * App-open ads: fetches one ad ([loadedAd]) and shows it when the app comes to the foreground,
 * once per fetch; [isShowing] is set while it shows.
 */
class AdmobOpenAds(private val application: Application, private val adUnitId: String) :
    OpenAdsProvider, Application.ActivityLifecycleCallbacks {
    @JvmField
    var loadedAd: AppOpenAd? = null

    @JvmField
    var isShowing = false
    /**
     * Activities between their start and stop, as this listener has seen them.
     */
    private val startedActivities = HashSet<Activity>()

    init {
        application.registerActivityLifecycleCallbacks(this)
        // Loading starts at construction so an ad can be ready for the first foreground.
        fetchAd()
    }

    /** Fetches an ad unless one is waiting. */
    fun fetchAd() {
        // A waiting ad is kept rather than replaced by a second request.
        if (loadedAd != null) return
        val builder = AdRequest.a()
        if (!AdsFacade.instance.isPersonalized) builder.a(AdMobAdapter::class.java, bundleOf("npa" to "1"))
        AppOpenAd.load(application, adUnitId, AdRequest(builder), 1, object : AppOpenAd.LoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                // A failed load stores nothing, so a later fetchAd can request again.
                loadedAd = ad
            }
        })
    }

    override fun onActivityStarted(activity: Activity) {
        // Only the activities seen to start count, so the stop of one started before this changes nothing.
        val ad = loadedAd
        // add is false for an activity already counted, and size 1 means no other is started, so
        // moving between screens shows nothing.
        if (startedActivities.add(activity) && startedActivities.size == 1 && ad != null && !isShowing) {
            ad.setFullScreenContentCallback(OpenAdCallback(this))
            ad.show(activity)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivities.remove(activity)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {}
}
