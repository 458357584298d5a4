package app.quiz.ui.layout;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View references for the quiz screen.
 */
public final class QuizLayoutBinding {
    public final TextView answerText;
    public final ConstraintLayout rootLayout;
    public final TextView questionText;

    public final Button submitButton;

    public final TextView timerText;

    /**
     * The game area and scroll view arguments are dropped; the stored root is the outer constraint
     * layout.
     */
    public QuizLayoutBinding(ConstraintLayout rootView, TextView questionText, TextView answerText, TextView timerText, ConstraintLayout gameArea, Button submitButton, TextView hintText, ScrollView rootLayout) {
        this.rootLayout = rootView;
        this.questionText = questionText;
        this.answerText = answerText;
        this.timerText = timerText;
        this.submitButton = submitButton;
        this.hintText = hintText;
    }

    public final TextView hintText;
}
