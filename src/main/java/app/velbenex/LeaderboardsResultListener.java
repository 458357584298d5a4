package app.velbenex;

import android.content.Intent;

/**
 * This listener responds to the result of getting the leaderboard intent.
 * The intent is started to present the leaderboards.
 */
public final class LeaderboardsResultListener<TResult> implements d.g.b.c.m.f {
    public final LoadLeaderboardsAction loader;

    @Override
    public void b(Object result) {
        Intent leaderboardsIntent = (Intent) result;
        // Uses the same request code 9999 as the achievements screen.
        loader.games.activity.startActivityForResult(leaderboardsIntent, 9999);
    }

    public LeaderboardsResultListener(LoadLeaderboardsAction loadLeaderboardsAction) {
        this.loader = loadLeaderboardsAction;
    }
}
