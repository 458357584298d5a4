package app.velbenex;

import android.content.Intent;

/**
 * This listener responds to the result of a call to get the achievements intent.
 * The intent is started to present the achievements.
 */
public final class AchievementsResultListener<TResult> implements d.g.b.c.m.f {
    public final LoadAchievementsAction owner;

    @Override
    public void b(Object result) {
        Intent achievementsIntent = (Intent) result;
        // Request code 9999 is shared with the leaderboards screen, so results cannot tell the two
        // apart.
        owner.games.activity.startActivityForResult(achievementsIntent, 9999);
    }

    public AchievementsResultListener(LoadAchievementsAction loadAchievementsAction) {
        this.owner = loadAchievementsAction;
    }
}
