/*
 * Schedules interstitial loads across weighted ad sources. The constructor builds the weighted
 * list once, with a server-configured handler when the settings allow it plus a default handler
 * holding the rest of 1000, and then calls load. When no handler is held and the cooldown and
 * retry delay have passed, load draws a weighted random order, wraps it in a HandlerChain and
 * hands it a ManagerLoadListener. nextRetryDelay adjusts the wait measured from the last show.
 */
package app.ads;

import android.os.SystemClock;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

public final class InterstitialManager {
    public Function0<Unit> onFinished;
    /**
     * Timestamps are elapsedRealtime milliseconds; both start at zero, so the first load passes
     * the gates once the device has been up longer than the cooldown and retry delay.
     */
    public volatile long lastAttemptTime;
    public volatile long lastShownTime;
    public volatile AdHandler currentHandler;
    public final FragmentActivity activity;
    public final int handlerLimit;
    public volatile long createdAt;
    public volatile long retryDelay;
    public final long cooldown;
    public final List<WeightedHandler> weightedHandlers;

    public InterstitialManager(FragmentActivity activity, int handlerLimit) {
        this.activity = activity;
        this.handlerLimit = handlerLimit;
        this.createdAt = SystemClock.elapsedRealtime();
        retryDelay = 30000L; // initial 30 seconds
        cooldown = 60000L; // 60 seconds after ad load attempt before new attempt
        // A limit of zero or less leaves the list empty and skips the initial load.
        if (handlerLimit > 0) {
            ArrayList<WeightedHandler> usableHandlers = new ArrayList<>();
            int remainder = 1000;
            AdmobSettings settings = AdsConfig.settings;
            if (settings.admobServerEnabled && settings.admobPromille > 0) {
                int promille = settings.admobPromille;
                String interstitialId = settings.interstitialId;
                AdmobSettings currentSettings = AdsConfig.settings;
                // Reads AdsConfig.settings again and stops if it no longer allows the server
                // handler.
                if (!(currentSettings.admobServerEnabled && currentSettings.admobPromille > 0)) {
                    throw new IllegalArgumentException("Can't create Handler when admob is disabled!");
                }
                InterstitialAd admobHandler = new InterstitialAd(activity, interstitialId);
                usableHandlers.add(new WeightedHandler(promille, admobHandler));
                // E.g. a promille of 250 gives weights 250 and 750; at 1000 or more the default
                // handler's weight drops to zero or below, and load leaves it out.
                remainder = 1000 - promille;
            }
            AdmobInterstitialHandler interstitialHandler = new AdmobInterstitialHandler(activity);
            usableHandlers.add(new WeightedHandler(remainder, interstitialHandler));
            weightedHandlers = usableHandlers;
            load();
        } else {
            weightedHandlers = Collections.emptyList();
        }
    }

    /**
     * A failed last attempt resets the delay to 30 s; otherwise it grows by half, capped at 3
     * minutes: 30000, 45000, 67500, 101250, 151875, then 180000.
     */
    public static final long nextRetryDelay(InterstitialManager manager, boolean failedLast) {
        long delay;
        if (failedLast) {
            delay = 30000L; // 30 seconds
        } else {
            delay = Math.min((long) (manager.retryDelay * 1.5), 180000L); // max 3 minutes
        }
        // save the value for next time
        manager.retryDelay = delay;
        return manager.retryDelay;
    }

    public final void load() {
        long now = SystemClock.elapsedRealtime();
        if (this.currentHandler == null && lastAttemptTime + cooldown <= now && lastShownTime + retryDelay <= now) {
            lastAttemptTime = SystemClock.elapsedRealtime();
            List<AdHandler> orderedHandlers = new ArrayList<>();
            ArrayList<WeightedHandler> remaining = new ArrayList<>();
            for (WeightedHandler weighted : weightedHandlers) {
                if (weighted.weight > 0) {
                    remaining.add(weighted);
                }
            }
            int totalWeight = 0;
            for (WeightedHandler weighted : remaining) {
                totalWeight += weighted.weight;
            }
            // order the handlers randomly, each pick weighted by the handler's weight
            while (!remaining.isEmpty()) {
                if (remaining.size() == 1) {
                    orderedHandlers.add(remaining.get(0).handler);
                    break;
                }
                int roll = Random.Default.nextInt(totalWeight);
                int index = 0;
                // Subtracts each weight from the roll until the roll falls inside one: with 250
                // and 750, a roll of 300 passes the first (300 >= 250), becomes 50 and picks the
                // second.
                for (; roll >= remaining.get(index).weight; roll -= remaining.get(index).weight, index++) {}
                orderedHandlers.add(remaining.get(index).handler);
                // Dropping the pick and its weight keeps the roll range equal to the remaining
                // total, so each later pick is weighted among the rest only.
                totalWeight -= remaining.get(index).weight;
                remaining.remove(index);
            }
            HandlerChain chain = new HandlerChain(orderedHandlers);
            chain.load(new ManagerLoadListener(this, chain));
            return;
        }
        AdHandler handler = this.currentHandler;
    }
}
