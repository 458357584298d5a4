/*
 * Builds and shows a share prompt at once; its positive button calls AppExperiment.share. Unlike
 * RssPromptSecond, neither button changes the prompt state.
 */
package app.experiment

import android.content.Context
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dev.appfountain.worldquiz.R

object ExperimentDialogs {
    /** The start screen's share prompt. */
    fun showDialog(context: Context) {
        MaterialAlertDialogBuilder(context)
            .setTitle(R.string.share_title)
            .setMessage(R.string.share_prompt)
            .setPositiveButton(R.string.share) { _, _ -> AppExperiment.share(context) }
            .setNegativeButton(R.string.no_thanks, null)
            .show()
    }
}
