package app.experiment

import android.app.Activity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.appfountain.worldquiz.R

/** The second prompt: share the app or not; either way the prompts are done. */
class RssPromptSecond(activity: Activity) : MaterialAlertDialogBuilder(activity) {
    init {
        setTitle(R.string.share_title)
        setMessage(R.string.share_prompt)
        // The state is DONE before sharing starts, whatever happens in the chooser.
        setPositiveButton(R.string.share) { _, _ ->
            AppExperiment.moveTo(activity, AppExperiment.EnumRssState.DONE)
            AppExperiment.share(activity)
        }
        setNegativeButton(R.string.no_thanks) { _, _ -> AppExperiment.moveTo(activity, AppExperiment.EnumRssState.DONE) }
    }
}
