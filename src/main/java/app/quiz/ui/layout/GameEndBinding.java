package app.quiz.ui.layout;

import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * View references for the game-end screen.
 */
public final class GameEndBinding {
    public final Button continueButton;
    public final TextView footerText;
    public final TextView headerText;
    public final ScrollView rootView;

    public final TextView scoreText;

    public final TextView bodyText;

    /**
     * The inner constraint layout is accepted but not stored, and the second header view is kept
     * as the body text.
     */
    public GameEndBinding(ScrollView rootView, TextView headerText, ConstraintLayout rootLayout, TextView headerText2, TextView scoreText, Button continueButton, TextView footerText) {
        this.rootView = rootView;
        this.headerText = headerText;
        this.bodyText = headerText2;
        this.scoreText = scoreText;
        this.continueButton = continueButton;
        this.footerText = footerText;
    }
}
