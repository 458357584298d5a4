// Stand-in for Google Play Games' submit-score call (shrunk name): keeps the score per leaderboard.
package d.g.b.c.i.h;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class k_2 implements d.g.b.c.d.l.n.n_2 {
    private final String leaderboardId;
    private final long score;

    public k_2(String leaderboardId, long score) {
        this.leaderboardId = leaderboardId;
        this.score = score;
    }

    @Override
    public Object a(GoogleSignInAccount account) {
        account.scores.put(leaderboardId, score);
        return null;
    }
}
