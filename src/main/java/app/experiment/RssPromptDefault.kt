/*
 * Each button moves AppExperiment's prompt state, which resets its days and launch count. Rate now
 * and never both end at DONE, while later moves to SECOND for the share prompt.
 */
package app.experiment

import android.app.Activity
import android.content.Intent
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.appfountain.worldquiz.R

/** The first prompt: rate the app now, later (the share prompt comes next), or never. */
class RssPromptDefault(activity: Activity) : MaterialAlertDialogBuilder(activity) {
    init {
        setTitle(R.string.rate_title)
        setMessage(R.string.rate_text)
        // The state is saved as DONE before the store page opens.
        setPositiveButton(R.string.rate_now) { _, _ ->
            AppExperiment.moveTo(activity, AppExperiment.EnumRssState.DONE)
            activity.startActivity(Intent(Intent.ACTION_VIEW, AppExperiment.storePage(activity)))
        }
        setNeutralButton(R.string.later) { _, _ -> AppExperiment.moveTo(activity, AppExperiment.EnumRssState.SECOND) }
        setNegativeButton(R.string.no_thanks) { _, _ -> AppExperiment.moveTo(activity, AppExperiment.EnumRssState.DONE) }
    }
}
