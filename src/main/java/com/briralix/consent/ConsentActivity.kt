/*
 * Shows the consent dialog built from the consent_dialog1 layout, with its buttons handled by
 * ConsentManageButtonsAction, and closes the activity once the consent repository emits a
 * ConsentStatus.
 */
package com.briralix.consent

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.consent.ConsentDialog
import app.consent.ConsentManageButtonsAction
import app.consent.ConsentRepository
import app.consent.ConsentStatus
import com.afollestad.materialdialogs.MaterialDialog
import dev.appfountain.worldquiz.R
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/** Asks for consent: opens the first consent screen and finishes once a choice is stored. */
class ConsentActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val consentDialog = ConsentDialog(this)
        @Suppress("UNCHECKED_CAST")
        consentDialog.showCustomDialog(R.layout.consent_dialog1, ConsentManageButtonsAction(consentDialog) as (MaterialDialog) -> Unit).show()
        // lifecycleScope cancels this wait if the activity is destroyed first, and first suspends
        // until a matching value arrives, so finish runs at most once per launch.
        lifecycleScope.launch {
            ConsentRepository.flow.first { it is ConsentStatus }
            finish()
        }
    }
}
