/*
 * Handles a click on one level card in the level list. For a playable level it logs a level_start
 * analytics event with the level id, navigates to the steps screen with that id, and then posts
 * the adapter's onLevelSelect callback onto the card's message queue. For a locked level it shows
 * a toast instead. The listener is built per bound card with that card, its adapter, item, view
 * holder and position.
 */
package com.briralix.ui.steps;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.os.BundleKt;
import androidx.navigation.Navigation;

import com.google.android.material.card.MaterialCardView;

import app.experiment.Analytics;
import app.navigation.AnimationExtFragment;
import app.util.Toasts;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LevelItemClickListener implements View.OnClickListener {
    public final MaterialCardView cardView;
    public final LevelItemRecyclerViewAdapter adapter;
    public final LevelLabel item;
    public final LevelItemRecyclerViewAdapter.ViewHolder holder;
    public final int position;

    @Override
    public final void onClick(View view) {
        // Playability alone picks the branch, and a locked level neither logs an event nor
        // navigates.
        if (this.item.getPlayable()) {
            Analytics analytics = Analytics.instance;
            Pair pairArr[] = new Pair[1];
            pairArr[0] = new Pair("level", this.item.getId());
            analytics.logEvent("level_start", BundleKt.bundleOf(pairArr));
            AnimationExtFragment.navigateSafe(Navigation.findNavController(view), LevelSelectFragmentDirections.Companion.actionLevelSelectFragmentToStepsFragment(this.item.getId()));
            FrameLayout frameLayout = this.cardView;
            LevelItemRecyclerViewAdapter levelItemRecyclerViewAdapter = this.adapter;
            // The callback is read from the adapter at click time, so a callback set on the
            // adapter after this listener was created is still used.
            final Function0<Unit> onLevelSelect = levelItemRecyclerViewAdapter.onLevelSelect;
            Object obj = onLevelSelect;
            if (onLevelSelect != null) {
                // The Kotlin function is wrapped in a Runnable because View.post takes a Runnable.
                // Posting runs it after this click handler and the navigation call return.
                obj = new Runnable() {
                    @Override public final void run() {
                        onLevelSelect.invoke();
                    }
                };
            }
            frameLayout.post((Runnable) obj);
            return;
        }
        // The toast's context comes from the view holder's view rather than from the clicked view.
        Context context = this.holder.getView().getContext();
        Toasts.make(context, "Solve other levels first!").show();
    }

    public LevelItemClickListener(MaterialCardView cardView, LevelItemRecyclerViewAdapter adapter, LevelLabel item, LevelItemRecyclerViewAdapter.ViewHolder holder, int position) {
        this.cardView = cardView;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }
}
