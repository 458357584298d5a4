/*
 * Dialog button handler that ignores which button was pressed and sets LoadedContent.settingsError
 * to an empty string. It holds no state, so one shared instance serves every dialog.
 */
package app.dialog;

import android.content.DialogInterface;

import app.content.LoadedContent;

public final class DialogNoopListener implements DialogInterface.OnClickListener {
  public static final DialogNoopListener instance = new DialogNoopListener();

  @Override
  public final void onClick(final DialogInterface dialogInterface, final int n) {
    LoadedContent.INSTANCE.getClass();
    LoadedContent.settingsError.setValue("");
  }
}
