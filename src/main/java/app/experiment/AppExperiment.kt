/*
 * The in-memory fields start at FIRST, now and zero launches. canShow compares them with
 * adsConfig, and moveTo resets the start date and count on each state change. Each change or
 * launch is written to the "rss" preferences. The prompts reach the store page built from the
 * package name.
 */
package app.experiment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import dev.appfountain.worldquiz.R
import java.util.concurrent.TimeUnit

/**
 * The rate/share prompts: their state, the date it started and the launches since, kept in the
 * "rss" preferences.
 */
object AppExperiment {
    enum class EnumRssState { FIRST, SECOND, DONE }

    var rssState = EnumRssState.FIRST
    var rssStartDate = System.currentTimeMillis()
    var rssLaunchTimes = 0
    var adsConfig = RssConfig(3, 5)

    /**
     * With RssConfig(3, 5), 5 launches and 3 days since the start give true, but 5 launches after
     * 2 days give false.
     */
    fun canShow(): Boolean = rssLaunchTimes >= adsConfig.minLaunches &&
        System.currentTimeMillis() - rssStartDate >= TimeUnit.DAYS.toMillis(adsConfig.daysAfterStart.toLong())

    /**
     * Writes the fields as they stand; the launch count is not changed here.
     */
    fun onLaunch(context: Context) = save(context)

    fun show(activity: Activity, prompt: AlertDialog.Builder) {
        // Nothing shows over a finishing activity.
        if (!activity.isFinishing) prompt.show()
    }

    /** Moves the prompts on to [state]; days and launches count afresh from now. */
    fun moveTo(context: Context, state: EnumRssState) {
        rssState = state
        rssStartDate = System.currentTimeMillis()
        rssLaunchTimes = 0
        save(context)
    }

    /**
     * The state is stored by its ordinal, so reordering EnumRssState changes what stored values
     * mean.
     */
    private fun save(context: Context) {
        context.getSharedPreferences("rss", Context.MODE_PRIVATE).edit()
            .putInt("rss_state", rssState.ordinal)
            .putLong("rss_start_date", rssStartDate)
            .putInt("rss_launch_times", rssLaunchTimes)
            .apply()
    }

    fun storePage(context: Context): Uri = Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)

    fun share(context: Context) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_text, storePage(context)))
        // A null chooser title leaves the system's default.
        context.startActivity(Intent.createChooser(send, null))
    }
}
