package app.ads

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** Loads the rewarded ad again after a pause, as the coroutine class Java starts. */
class RewardedAdRetry(private val ad: RewardedAd, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Waits 30 s; cancelling the scope during the wait skips the reload.
        delay(30_000)
        RewardedAd.loadAd(ad)
    }
}
