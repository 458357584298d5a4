/*
 * Shows consent dialogs and records the user's choices. showCustomDialog builds a scrollable
 * custom-view dialog that cannot be cancelled and is tied to the activity's lifecycle, then lets
 * the caller configure it. saveConsent writes two integer flags at once and then saves a
 * ConsentState in the background.
 */
package app.consent

import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelLazy
import app.core.ApplicationScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.briralix.generator.proto.`AppSharedProto$ConsentState` as ConsentState
import kotlinx.coroutines.launch

class ConsentDialog(@JvmField val activity: AppCompatActivity) {

    /**
     * Scoped to the activity's ViewModelStore, so it is shared with other users of that store and
     * survives configuration changes.
     */
    val viewModel: ConsentViewModel by ViewModelLazy(ConsentViewModel::class,
        { activity.viewModelStore },
        { activity.defaultViewModelProviderFactory })

    fun showCustomDialog(layoutId: Int, builder: (MaterialDialog)-> Unit): MaterialDialog {

        val dialog = MaterialDialog(activity, ConsentDialogBehavior).apply {
            customView(layoutId, scrollable = true, horizontalPadding = true)
            // Back presses and outside taps do nothing, so the dialog closes only through its own
            // buttons.
            cancelable(false)
        }


        // Bound before builder runs, so the dialog is dismissed with the activity even if the
        // builder shows it right away.
        dialog.lifecycleOwner(activity)
        builder(dialog)

        return dialog
    }


    fun saveConsent(ads: Boolean, analytics: Boolean) {
        // For example, ads = true writes 1 under the key "cnsnt_ads".
        setConsentFlag("ads", if (ads) 1 else 0)
        setConsentFlag("analytics", if (analytics) 1 else 0)

        // Launched in the application-wide scope so the save can finish after the dialog or
        // activity is gone, while the flags above are already written.
        ApplicationScope.scope.launch {

            ConsentRepository.save(ConsentState.newBuilder()
                .setConsentAds(ads)
                .setConsentAnalytics(analytics)
                .build())
        }


    }

    fun setConsentFlag(key: String, value: Int) {
        d.a.a.g.g().a("cnsnt_$key", value)
    }

    /**
     * Maps each provider's display name to its privacy policy link.
     */
    @JvmField val privacyPolicies: Map<String, String> =
        mapOf(
                "AppBrain" to "https://www.appbrain.com/info/help/privacy/index.html",
                "Firebase" to "https://firebase.google.com/support/privacy",
                "AdMob" to "https://policies.google.com/privacy",
                "AdMob Mediation Partners" to "https://support.google.com/admob/answer/9012903",
                "Facebook" to "https://www.facebook.com/privacy/explanation"
        )


    companion object {

        // The id must exist in the layout given to showCustomDialog, otherwise setting the
        // listener throws.
        @JvmStatic fun setButtonClickListener(ctx: ConsentDialog, dialog: MaterialDialog, id: Int, block: MaterialDialog.() -> Unit) {
            dialog.getCustomView().findViewById<Button>(id).setOnClickListener(ConsentClickListener(dialog, block))
        }
    }

}
