package app.velbenex;

import com.briralix.ui.steps.QuizGameViewModel;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

/**
 * This class receives changes of the level info state and reports
 * the progress of achievements.
 */
public final class LevelInfoObserver<T> implements Observer {
    public final VelbeNexQuiz games;

    @Override
    public void onChanged(Object value) {
        QuizGameViewModel.LevelInfo levelInfo = (QuizGameViewModel.LevelInfo) value;
        VelbeNexQuiz velbeNexQuiz = this.games;
        Intrinsics.checkNotNullExpressionValue(levelInfo, "it");
        VelbeNexQuiz.reportProgress(velbeNexQuiz, levelInfo);
    }

    public LevelInfoObserver(VelbeNexQuiz velbeNexQuiz) {
        this.games = velbeNexQuiz;
    }
}
