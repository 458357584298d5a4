/*
 * Links the quiz to the games helper. The constructor creates a VelbeNexHelper from the activity
 * and root view, and keeps the activity as the context for string lookups. reportProgress turns a
 * level-info snapshot into achievement unlocks, chosen by solved-level thresholds, plus a
 * leaderboard score. populateMenuWithSignin adds menu entries whose listeners call back into this
 * object.
 */
package app.velbenex;

import android.content.Context;
import android.view.Menu;
import android.view.View;

import androidx.activity.ComponentActivity;

import com.briralix.ui.steps.QuizGameViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

import d.g.b.c.a.z.b.o0;

import dev.appfountain.worldquiz.R;
import kotlin.jvm.internal.Intrinsics;

public final class VelbeNexQuiz {
    public final Context context;
    public final VelbeNexHelper gamesClient;

    /**
     * Unlocks the achievements reached by the solved levels and submits
     * the total points to the leaderboard.
     */
    public static final void reportProgress(VelbeNexQuiz velbeNexQuiz, QuizGameViewModel.LevelInfo levelInfo) {
        // Thresholds are cumulative, so one call unlocks every tier reached: 5 solved levels
        // unlock the first two achievements, 16 or more unlock the first three, and 0 unlocks
        // none.
        int solved = levelInfo.getSolvedLevelIds().size();
        if (solved >= 1) {
            VelbeNexHelper gamesClient = velbeNexQuiz.gamesClient;
            String string = velbeNexQuiz.context.getString(R.string.achievement_first_step);
            Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.achievement_first_step)");
            gamesClient.unlockAchievement(string);
        }
        if (solved >= 4) {
            VelbeNexHelper gamesClient2 = velbeNexQuiz.gamesClient;
            String string2 = velbeNexQuiz.context.getString(R.string.achievement_star_is_rising);
            Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026hievement_star_is_rising)");
            gamesClient2.unlockAchievement(string2);
        }
        if (solved >= 16) {
            VelbeNexHelper gamesClient3 = velbeNexQuiz.gamesClient;
            String string3 = velbeNexQuiz.context.getString(R.string.achievement_quiz_expert);
            Intrinsics.checkNotNullExpressionValue(string3, "context.getString(R.stri\u2026.achievement_quiz_expert)");
            gamesClient3.unlockAchievement(string3);
        }
        // This achievement depends only on the all-levels-completed flag, not on the solved count.
        if (levelInfo.getAllLevelsCompleted()) {
            VelbeNexHelper gamesClient4 = velbeNexQuiz.gamesClient;
            String string4 = velbeNexQuiz.context.getString(R.string.achievement_quiz_master);
            Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri\u2026.achievement_quiz_master)");
            gamesClient4.unlockAchievement(string4);
        }
        // The total points are widened to long and sent on every call, whatever the solved count,
        // but only while the helper has an account.
        int points = levelInfo.getTotalPoints();
        VelbeNexHelper gamesClient5 = velbeNexQuiz.gamesClient;
        String string5 = velbeNexQuiz.context.getString(R.string.leaderboard_most_points);
        Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri\u2026.leaderboard_most_points)");
        long score = points;
        GoogleSignInAccount currentAccount = gamesClient5.getAccount();
        // Without an account the score is dropped silently; the achievement calls above get no
        // such check in this method.
        if (currentAccount != null) {
            ComponentActivity activity = gamesClient5.activity;
            d.g.b.c.d.l.a.g<d.g.b.c.h.h.k_2> clientKey = d.g.b.c.h.c.a;
            o0.j(currentAccount, "GoogleSignInAccount must not be null");
            // The leaderboard id and the score go into d.g.b.c.i.h.k_2, which is passed to e() on
            // an object built from the activity and the account.
            new d.g.b.c.i.h.j(activity, d.g.b.c.h.c.a(currentAccount)).e(new d.g.b.c.i.h.k_2(string5, score));
        }
    }

    /**
     * Adds the games entries to the settings popup: sign-out while signed in, and the achievements.
     */
    public final void populateMenuWithSignin(Menu menu, QuizGameViewModel viewModel) {
        // The sign-out entry is added only while signed in, but the achievements entry is added on
        // every call, so calling this twice on one menu adds it twice.
        if (gamesClient.isSignedIn()) {
            menu.add(R.string.menu_games_sign_out).setOnMenuItemClickListener(new SignInMenuListener(this));
        }
        menu.add(R.string.menu_achievements).setOnMenuItemClickListener(new AchievementsMenuListener(this, viewModel));
    }

    /**
     * Both arguments are null-checked before the helper is created, and the activity also serves
     * as the Context for resource strings.
     */
    public VelbeNexQuiz(ComponentActivity componentActivity, View rootView) {
        Intrinsics.checkNotNullParameter(componentActivity, "activity");
        Intrinsics.checkNotNullParameter(rootView, "rootView");
        this.gamesClient = new VelbeNexHelper(componentActivity, rootView);
        this.context = componentActivity;
    }

}
