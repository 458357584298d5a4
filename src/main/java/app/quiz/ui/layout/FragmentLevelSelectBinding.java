/*
 * The layout's root view is itself the RecyclerView, so bind casts it directly and getRoot returns
 * the same list.
 */
package app.quiz.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import dev.appfountain.worldquiz.R;

/**
 * View references for the level select screen: the level grid is the root.
 */
public final class FragmentLevelSelectBinding {
    public final RecyclerView list;

    public FragmentLevelSelectBinding(RecyclerView list) {
        this.list = list;
    }

    public RecyclerView getRoot() {
        return list;
    }

    public static FragmentLevelSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, LayoutInflater returns the parent rather than the layout root,
        // so bind would cast the parent.
        return bind(inflater.inflate(R.layout.fragment_level_select, parent, attachToParent));
    }

    public static FragmentLevelSelectBinding bind(View rootView) {
        // A root that is not a RecyclerView throws ClassCastException.
        return new FragmentLevelSelectBinding((RecyclerView) rootView);
    }
}
