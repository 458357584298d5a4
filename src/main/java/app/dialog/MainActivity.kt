/*
 * Runs the app's main screen. onCreate applies the theme and the layout named by
 * AppConfig.mainLayout. On a fresh start it restores the rss counters from preferences. It also
 * observes LoadedContent so it can raise retry and error dialogs. Ad setup waits for consent: the
 * consent flow either opens ConsentActivity or, once a ConsentStatus arrives, runs setupAds.
 * setupAds builds the interstitial, banner and open-ad objects only while AdsFacade reports ads
 * enabled, may show an rss prompt, and marks the rewarded wrapper loaded. The options menu handles
 * licences, sharing, attribution and a more-apps item.
 */
package app.dialog

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import com.appbrain.AppBrain
import com.appbrain.InterstitialBuilder
import com.briralix.ads.AdmobOpenAds
import com.briralix.billing.RemoveAds
import com.briralix.consent.ConsentActivity
import com.briralix.ui.util.latestValue
import com.briralix.ui.util.latestValueOrNull
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import app.ads.AdsConfig
import app.ads.AdsFacade
import app.ads.BannerLoader
import app.ads.BannerScheduler
import app.ads.InterstitialManager
import app.ads.NullRewardedAd
import app.ads.ObserveOnce
import app.ads.OpenAdsNone
import app.ads.OpenAdsProvider
import app.ads.RewardedAd
import app.ads.RewardedAdWrapper
import app.config.AppConfig
import app.consent.ConsentRepository
import app.consent.ConsentStatus
import app.consent.ConsentUnknown
import app.content.LoadedContent
import app.environment.ads.AdsEnvironment
import app.experiment.AppExperiment
import app.experiment.AppInit
import app.experiment.RssConfig
import app.experiment.RssPromptDefault
import app.experiment.RssPromptSecond
import dev.appfountain.worldquiz.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

open class MainActivity : AppCompatActivity() {
    @JvmField var interstitial: InterstitialBuilder? = null
    /**
     * Assigned inside a coroutine after the settings load, so it can still be null for a while
     * after setupAds returns.
     */
    var interstitialAds: InterstitialManager? = null
    private var openAds: OpenAdsProvider? = null

    /**
     * Read before super.onCreate; subclasses override it to supply another theme.
     */
    open fun getAppTheme(): Int {
        return R.style.AppTheme
    }

    /**
     * Built on first access; an empty rewarded id yields NullRewardedAd.instance in the same
     * wrapper, so callers use one type for both cases.
     */
    private val rewardedAdsLazy = lazy {
        val id = getString(R.string.admob_rewarded_id)
        val rewarded = if (id.isEmpty()) {
            NullRewardedAd.instance
        } else {
            RewardedAd(this, id)
        }
        RewardedAdWrapper(rewarded)
    }

    val rewardedAds get() = rewardedAdsLazy.value

    val removeAdsLazy = lazy { RemoveAds(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The block starts once the lifecycle reaches CREATED and is suspended whenever the
        // lifecycle drops below that state.
        lifecycleScope.launchWhenCreated {
            AppInit.initialize(this@MainActivity)
        }

        // Must precede super.onCreate so views created during it use this theme.
        setTheme(getAppTheme())
        super.onCreate(savedInstanceState)
        // AppConfig.mainLayout must be set before this activity is created; otherwise creation fails
        // immediately.
        val config = AppConfig.mainLayout ?: error("main activity not initialized")

        // Requires AppConfig.mainLayout to be set before the activity starts; the lookup above
        // throws otherwise.
        setContentView(config.layoutId)

        val rssHelper = AppExperiment
        // Reassigned on every onCreate, including recreation, unlike the counters below.
        AppExperiment.adsConfig = RssConfig(3, 5)
        // Runs only on a fresh start, so a configuration change does not count as a launch; a
        // stored launch count of 4 becomes 5 here.
        if (savedInstanceState == null) {
            // Read saved values from preferences
            val pref = getSharedPreferences("rss", MODE_PRIVATE)
            AppExperiment.rssState = AppExperiment.EnumRssState.values()[pref.getInt("rss_state", 0)]
            // A stored start date of 0 means none was saved, so the current
            // AppExperiment.rssStartDate is kept.
            if (pref.getLong("rss_start_date", 0) != 0L) AppExperiment.rssStartDate =
                pref.getLong("rss_start_date", 0)
            AppExperiment.rssLaunchTimes = pref.getInt("rss_launch_times", 0) + 1

            rssHelper.onLaunch(this)
        }

        LoadedContent.needsRetry.observe(this) {
            // The retry dialog is suppressed while a settings error exists, so only the error
            // dialog shows; it cannot be cancelled, leaving retry as the only way out.
            if (it && LoadedContent.settingsError.value.isNullOrEmpty()) {
                MaterialAlertDialogBuilder(this).apply {
                    setTitle(R.string.retry_needed_title)
                    setMessage(R.string.retry_text)
                    setCancelable(false)
                    setPositiveButton(R.string.retry, DialogClickListener(Dialog(this@MainActivity)))
                }.show()
            }
        }

        LoadedContent.settingsError.observe(this) {
            if (!it.isNullOrEmpty()) {
                MaterialAlertDialogBuilder(this).apply {
                    setTitle("Error")
                    setMessage(it)
                    setPositiveButton(android.R.string.ok, DialogNoopListener.instance)
                }.show()
            }
        }

        lifecycleScope.launchWhenCreated {
            // Collects for as long as the activity exists. Each ConsentUnknown emission opens the
            // consent screen, and each ConsentStatus emission runs setupAds again.
            ConsentRepository.flow.collect { consentResult ->
                when (consentResult) {
                    ConsentUnknown.instance -> {
                        startActivity(Intent(this@MainActivity, ConsentActivity::class.java))
                    }
                    is ConsentStatus -> {
                        setupAds(this@MainActivity)
                    }
                }
            }
        }
    }

    private fun setupAds(activity: MainActivity) {
        // Same precondition as onCreate; navHostId must name a view in that layout.
        val config = AppConfig.mainLayout ?: error("main activity not initialized")

        // Initialize navigation
        val navController =
            Navigation.findNavController(activity, config.navHostId)

        if (AdsFacade.instance.isEnabled()) {
            interstitial = InterstitialBuilder.create().apply {
                setAdId(d.d.m_2.m)
                setFinishOnExit(activity)
                preload(activity)
            }

            // Registered with the activity as lifecycle owner, so the callback is dropped when the
            // activity is destroyed.
            activity.onBackPressedDispatcher.addCallback(
                activity,
                BackPressedCallback(this, navController, activity, true)
            )

            activity.lifecycleScope.launch {
                // Called inside the launched coroutine because the settings are read there; the
                // interstitial delay comes from those settings.
                val ads = LoadedContent.settings().adSettings
                interstitialAds = InterstitialManager(activity, ads.interstitialDelayS)
            }
        }

        val helper = AppExperiment

        // A prompt appears only in the FIRST or SECOND state and only when canShow allows it.
        when (AppExperiment.rssState) {
            AppExperiment.EnumRssState.FIRST -> if (helper.canShow()) {
                helper.show(activity, RssPromptDefault(activity))
            }
            AppExperiment.EnumRssState.SECOND -> if (helper.canShow()) {
                helper.show(activity, RssPromptSecond(activity))
            }
            else -> {
            }
        }

        // Check if banner should be shown
        if (config.bannerContainerId != View.NO_ID && AdsFacade.instance.isEnabled()) {
            // Banners need a container id, ads enabled and a non-empty banner id.
            val bannerContainer = activity.findViewById<ViewGroup>(config.bannerContainerId)
            val bannerId = getString(R.string.admob_banner_id)
            if (bannerId.isNotEmpty()) {
                AdsEnvironment.initialize(activity)
                val bannerLoader = BannerLoader(activity, bannerId, bannerContainer)
                val bannerScheduler = BannerScheduler(bannerContainer, bannerLoader)
                val livePreSchedule = AdsConfig.cooldownCondition
                // If the cooldown condition already holds a value, the banner is scheduled at
                // once; otherwise ObserveOnce waits for the first value, through an observer that
                // is not bound to this lifecycle.
                if (livePreSchedule.latestValueOrNull != null) {
                    bannerScheduler.scheduleBanner(livePreSchedule.latestValue)
                } else {
                    livePreSchedule.observeForever(ObserveOnce(bannerScheduler, livePreSchedule))
                }
            }
        }

        // Initialize open ad provider
        if (AdsFacade.instance.isEnabled()) {
            val application = application
            val provider = getString(R.string.admob_open_ad_id)
            // An empty open-ad id selects OpenAdsNone and skips initializing AdsEnvironment.
            openAds = if (provider.isEmpty()) {
                OpenAdsNone
            } else {
                AdsEnvironment.initialize(application)
                AdmobOpenAds(application, provider)
            }
        }

        // Mark the rewarded ad as ready and request it if a request is already pending
        rewardedAds.apply { loaded = true }.let {
            if (it.showPending) {
                it.delegate.show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Inflate the menu; this adds items to the action bar if it is present.
        menuInflater.inflate(R.menu.topbar_menu, menu)

        val quizAttribution = getString(R.string.quiz_attribution_text)
        // The attribution entry is hidden when its text resource is blank, since the dialog below
        // would have nothing to show.
        if (quizAttribution.isBlank()) {
            menu.findItem(R.id.action_attribution).isVisible = false
        }

        // Connects the more-apps menu item to the AppBrain offer wall.
        AppBrain.getAds().setOfferWallMenuItemClickListener(this, menu.findItem(R.id.action_more_apps))

        // Returning true makes the menu appear.
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Handle item selection
        return when (item.itemId) {
            R.id.action_oss -> {
                startActivity(Intent(this, OssLicensesMenuActivity::class.java))
                true
            }
            R.id.share -> {
                val helper = AppExperiment
                helper.share(this)
                true
            }
            R.id.action_attribution -> {
                MaterialAlertDialogBuilder(this).apply {
                    setMessage(R.string.quiz_attribution_text)
                    setTitle(R.string.menu_quiz_attribution)
                    // AttributionDismissListener handles the OK button.
                    setPositiveButton(android.R.string.ok, AttributionDismissListener)
                }.create().show()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /** What the retry dialog's button needs: the activity to load the settings in. */
    class Dialog(@JvmField val mainActivity: MainActivity)

    companion object {
        const val INITIAL_STATE = 0
    }
}
