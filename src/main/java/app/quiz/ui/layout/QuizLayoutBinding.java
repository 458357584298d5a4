/*
 * Inflates the quiz-end screen and keeps its result texts and video button for the caller to fill
 * in.
 */
package app.quiz.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class QuizLayoutBinding {
    public final TextView correctAnswers;
    public final ConstraintLayout rootLayout;
    public final TextView congrats;

    public final Button videoButton;

    public final TextView points;

    /**
     * Six fields are set from eight arguments: gameArea and the ScrollView parameter named
     * rootLayout are dropped, and the rootLayout field holds the outer rootView. questionText is
     * R.id.congrats, answerText R.id.correctAnswers, timerText R.id.points, submitButton
     * R.id.videoButton and hintText R.id.wrongAnswers.
     */
    public QuizLayoutBinding(ConstraintLayout rootView, TextView questionText, TextView answerText, TextView timerText, ConstraintLayout gameArea, Button submitButton, TextView hintText, ScrollView rootLayout) {
        this.rootLayout = rootView;
        this.congrats = questionText;
        this.correctAnswers = answerText;
        this.points = timerText;
        this.videoButton = submitButton;
        this.wrongAnswers = hintText;
    }

    public final TextView wrongAnswers;

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static QuizLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(dev.appfountain.worldquiz.R.layout.fragment_quiz_end, parent, attachToParent);
        // The root must be a ConstraintLayout, and the unchecked lookups leave fields null when an
        // ID is absent.
        return new QuizLayoutBinding((ConstraintLayout) root, root.findViewById(dev.appfountain.worldquiz.R.id.congrats), root.findViewById(dev.appfountain.worldquiz.R.id.correctAnswers),
                root.findViewById(dev.appfountain.worldquiz.R.id.points), root.findViewById(dev.appfountain.worldquiz.R.id.quizEndLayout), root.findViewById(dev.appfountain.worldquiz.R.id.videoButton),
                root.findViewById(dev.appfountain.worldquiz.R.id.wrongAnswers), root.findViewById(dev.appfountain.worldquiz.R.id.scrollView));
    }
}
