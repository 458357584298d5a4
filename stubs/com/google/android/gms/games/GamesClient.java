// Stand-in for Google Play Games' GamesClient: where its pop-ups would show.
package com.google.android.gms.games;

import android.view.View;

public final class GamesClient {
    public View viewForPopups;
    public int gravityForPopups;

    public void setViewForPopups(View view) {
        this.viewForPopups = view;
    }

    public void setGravityForPopups(int gravity) {
        this.gravityForPopups = gravity;
    }
}
