package app.ads

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * The interstitial manager's chain listener: a loaded chain becomes the current handler; when every
 * handler failed a new load follows after the retry delay (and never before the attempt cooldown);
 * a show is recorded and grows the delay; when the ad is done the manager finishes and loads again.
 */
class ManagerLoadListener(private val manager: InterstitialManager, private val chain: HandlerChain) : LoadListener {
    override fun onLoaded(loaded: Boolean) {
        if (loaded) {
            // A loaded chain waits here until it is shown; no new load is scheduled.
            manager.currentHandler = chain
            return
        }
        val retryDelay = InterstitialManager.nextRetryDelay(manager, true)
        // This goes negative once the cooldown has passed, so maxOf then takes the retry delay.
        // Example: last attempt at 10_000 ms, cooldown 5_000, now 12_000 gives 3_000.
        val untilAttemptAllowed = manager.lastAttemptTime + manager.cooldown - SystemClock.elapsedRealtime()
        // Handler treats a negative delay as 0; load runs on the main thread.
        Handler(Looper.getMainLooper()).postDelayed({ manager.load() }, maxOf(retryDelay, untilAttemptAllowed))
    }

    override fun onShown() {
        // elapsedRealtime is for in-process timing and ignores clock changes; the stored time
        // below is wall-clock.
        manager.lastShownTime = SystemClock.elapsedRealtime()
        AdsFacade.instance.setLastShownTime(System.currentTimeMillis())
        InterstitialManager.nextRetryDelay(manager, false)
    }

    override fun onNext() {
        // The finish callback runs first, then the handler is cleared, then the next load starts.
        manager.onFinished?.invoke()
        manager.currentHandler = null
        manager.load()
    }
}
