/*
 * Handles the achievements menu entry. A click calls signIn on the games helper with a callback.
 * When that callback receives an account, it reads the view model's current level info and passes
 * it to VelbeNexQuiz.reportProgress.
 */
package app.velbenex;

import android.view.MenuItem;

import com.briralix.ui.steps.QuizGameViewModel;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AchievementsMenuListener implements MenuItem.OnMenuItemClickListener {
    public final VelbeNexQuiz games;
    public final QuizGameViewModel viewModel;

    /**
     * After the sign-in, reports the progress of the current level info.
     */
    final class ShowLevelAchievementsAction extends Lambda implements Function1 {
        @Override
        public Object invoke(Object p1) {
            Intrinsics.checkNotNullParameter((GoogleSignInAccount) p1, "it");
            QuizGameViewModel.LevelInfo levelInfo = AchievementsMenuListener.this.viewModel.getLevelInfo().getValue();
            // When the level info holds no value yet, nothing is reported and the callback still
            // returns Unit.
            if (levelInfo != null) {
                VelbeNexQuiz games = AchievementsMenuListener.this.games;
                Intrinsics.checkNotNullExpressionValue(levelInfo, "it");
                VelbeNexQuiz.reportProgress(games, levelInfo);
            }
            return kotlin.Unit.INSTANCE;
        }

        ShowLevelAchievementsAction() {
            super(1);
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        VelbeNexHelper games = this.games.gamesClient;
        games.signIn(new AchievementsMenuListener.ShowLevelAchievementsAction());
        // Returning true marks the click as handled even though reporting happens later, inside
        // the callback.
        return true;
    }

    public AchievementsMenuListener(VelbeNexQuiz velbeNexQuiz, QuizGameViewModel quizGameViewModel) {
        this.games = velbeNexQuiz;
        this.viewModel = quizGameViewModel;
    }
}
