package app.dialog;

import android.content.DialogInterface;

import app.content.LoadedContent;

import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog button handler; it reads the activity from its enclosing dialog and loads the settings
 * again in it.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final MainActivity.Dialog outer;

    public DialogClickListener(final MainActivity.Dialog outer) {
        this.outer = outer;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        final LoadedContent instance = LoadedContent.INSTANCE;
        final MainActivity mainActivity = this.outer.mainActivity;
        instance.getClass();
        Intrinsics.checkNotNullParameter(mainActivity, "context");
        instance.load(mainActivity);
    }
}
