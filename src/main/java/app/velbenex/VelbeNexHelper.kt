/*
 * Manages Google sign-in for Play Games and shares the signed-in account through accountState.
 * silentSignIn2 tries the cached account, then the last signed-in account, then a silent sign-in,
 * and finally the interactive sign-in screen. The interactive result arrives through
 * signInLauncher, which stores the account and emits on signInRequests so that a waiting caller
 * can continue. Whenever accountState gets a non-null account, the games client is set up to show
 * popups over the activity.
 */
package app.velbenex

import android.content.Context
import android.content.Intent
import android.view.Gravity
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.games.Games
import dev.appfountain.worldquiz.R
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.util.HashSet

class VelbeNexHelper(
        @JvmField val activity: ComponentActivity,
        private val rootView: View
){
    @JvmField val accountState = MutableStateFlow<GoogleSignInAccount?>(null)
    /**
     * The buffer of one lets tryEmit in the result callback succeed without suspending. When
     * nothing is collecting, the signal is dropped.
     */
    private val signInRequests = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /**
     * registerForActivityResult must run before the activity is started, so this helper has to be
     * created while the activity is being set up.
     */
    private val signInLauncher = activity.registerForActivityResult(object : ActivityResultContract<GoogleSignInClient, GoogleSignInAccount?>() {
        override fun createIntent(context: Context, signInClient: GoogleSignInClient): Intent =
                signInClient.signInIntent

        // resultCode is ignored. Success is judged only from the sign-in result in the intent, and
        // any failure shows a message and returns null.
        override fun parseResult(resultCode: Int, intent: Intent?): GoogleSignInAccount? {
            val result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent)
            if (result.isSuccess) {
                return result.signInAccount
            } else {
                val status = result.status
                // For example, a status message "Cancelled" becomes "Error: Cancelled". A missing
                // status or message gives the generic text.
                val msg = status?.statusMessage?.let { "Error: $it" } ?: "There was an error"
                n.a.a.b.a(activity, msg, AppCompatResources.getDrawable(activity, R.drawable.ic_error_outline_white_24dp),
                        ContextCompat.getColor(activity, R.color.warningColor),
                        ContextCompat.getColor(activity, R.color.defaultTextColor),
                        0, true, true).show()
            }
            return null
        }
    }) {
        // The value is stored even when it is null, so a failed interactive sign-in leaves
        // accountState null before any waiter is woken.
        accountState.value = it
        signInRequests.tryEmit(Unit)
    }.also {
        activity.lifecycleScope.launch{
            // The collector lives as long as the activity's lifecycle scope and reconfigures
            // popups for each new non-null account.
            accountState.collect {
                if(it != null){
                    val gamesClient = Games.getGamesClient(activity, it)
                    gamesClient.setViewForPopups(activity.findViewById<View>(android.R.id.content))
                    gamesClient.setGravityForPopups(Gravity.TOP or Gravity.CENTER_HORIZONTAL)
                }
            }
        }
    }

    fun unlockAchievement(achievementId : String){
        // When nobody is signed in, nothing is unlocked.
        getAccount()?.let {acc->
            Games.getAchievementsClient(activity, acc).unlock(achievementId)
        }
    }
    fun getAccount() = accountState.value
    fun isSignedIn() = getAccount() != null
    fun signIn(afterLogin: (acc: GoogleSignInAccount) -> Any?) {
        silentSignIn2(true, afterLogin = afterLogin)
    }
    fun silentSignIn2(autoLaunch: Boolean, afterLogin: (acc: GoogleSignInAccount) -> Any?) {
        if(isSignedIn()) {
            afterLogin(getAccount()!!)
            return
        }

        val options = GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN

        val accountNullable = GoogleSignIn.getLastSignedInAccount(activity)

        val scopes: Array<Scope> = options.scopeArray
        var allowed = false
        if (accountNullable != null) {
            val allowedScopes = HashSet(accountNullable.grantedScopes)
            // The cached account is reused only if it holds every scope the games options need. If
            // any one is missing, a silent sign-in is tried instead.
            allowed = allowedScopes.containsAll(scopes.toSet())
        }
        if (allowed) {
            accountState.value = accountNullable
            afterLogin(accountNullable!!)
        } else {
            val signInClient = GoogleSignIn.getClient(activity, options)
            signInClient.silentSignIn().addOnCompleteListener(activity) { task ->
                if (task.isSuccessful) {
                    accountState.value = task.result
                    afterLogin(task.result)
                } else if (autoLaunch) {
                    // Waits for the interactive sign-in result before continuing
                    activity.lifecycleScope.launch {
                        signInRequests.first()
                        // If the interactive sign-in failed, the account is null and afterLogin is
                        // not called.
                        getAccount()?.let(afterLogin)
                    }
                    signInLauncher.launch(signInClient)
                }
            }
        }
    }
}
