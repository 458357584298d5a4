/*
 * Back-press handler for MainActivity. When the current destination is the graph's start
 * destination and the ads settings allow an interstitial, it passes the context to
 * parent.interstitial through f. In every case it then disables itself, replays the back press
 * through the activity's dispatcher so the next handler or the default behaviour runs, and
 * re-enables itself.
 */
package app.dialog;

import android.content.Context;

import androidx.activity.OnBackPressedCallback;
import androidx.navigation.NavController;

import app.ads.AdsFacade;

import d.d.t;

import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import kotlin.jvm.internal.Intrinsics;

public final class BackPressedCallback extends OnBackPressedCallback {
    public final NavController navController;
    public final Context context;
    public final MainActivity parent;

    public BackPressedCallback(final MainActivity parent, final NavController navController, final Context context, final boolean b) {
        super(b);
        this.parent = parent;
        this.navController = navController;
        this.context = context;
    }

    @Override
    public void handleOnBackPressed() {
        final NavDestination destination = this.navController.getCurrentDestination();
        final boolean b = true;
        boolean b2;
        if (destination != null) {
            final int destinationId = destination.getId();
            final NavGraph graph = this.navController.getGraph();
            // An unset graph raises IllegalStateException, so the graph must be set before a back
            // press can reach this callback.
            if (graph == null) {
                throw new IllegalStateException("You must call setGraph() before calling getGraph()");
            }
            Intrinsics.checkNotNullExpressionValue(graph, "navController.graph");
            if (destinationId == graph.getStartDestination()) {
                b2 = true;
            }
            else {
                b2 = false;
            }
        }
        else {
            // With no current destination, the press counts as not being at the start, so no
            // interstitial is considered.
            b2 = false;
        }
        // At the start destination an interstitial may be shown before the back press is passed on.
        if (b2 && AdsFacade.instance.isInterstitialAllowed()) {
            final t interstitial = this.parent.interstitial;
            if (interstitial != null) {
                interstitial.f(this.context);
            }
        }
        // Disabling first stops the dispatcher from calling this handler again for the same press,
        // which would recurse. Re-enabling with true afterwards turns it back on whatever initial
        // flag the constructor received.
        this.setEnabled(false);
        this.parent.getOnBackPressedDispatcher().onBackPressed();
        final boolean b3 = b;
        this.setEnabled(b3);
    }
}
