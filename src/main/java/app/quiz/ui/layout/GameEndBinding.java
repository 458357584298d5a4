/*
 * Inflates the game-completed screen and keeps direct references to its text views and button,
 * with the ScrollView root returned by getRoot.
 */
package app.quiz.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class GameEndBinding {
    public final Button nextButton;
    public final TextView points;
    public final TextView congrats;
    public final ScrollView rootView;

    public final TextView congrats3;

    public final TextView congrats2;

    /**
     * The inner constraint layout is accepted but not stored, and the second header view is kept
     * as congrats2.
     */
    public GameEndBinding(ScrollView rootView, TextView headerText, ConstraintLayout rootLayout, TextView headerText2, TextView scoreText, Button continueButton, TextView footerText) {
        // Parameter names differ from the IDs: congrats3 holds the view from R.id.congrats3,
        // nextButton the one from R.id.nextButton and points the one from R.id.points, in the
        // order inflate passes them.
        this.rootView = rootView;
        this.congrats = headerText;
        this.congrats2 = headerText2;
        this.congrats3 = scoreText;
        this.nextButton = continueButton;
        this.points = footerText;
    }

    public ScrollView getRoot() {
        return rootView;
    }

    public static GameEndBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(dev.appfountain.worldquiz.R.layout.fragment_quiz_game_completed, parent, attachToParent);
        // No lookup is checked here, so a view missing from the layout leaves its field null
        // instead of throwing, unlike CreditsItemBinding.bind; the root must be a ScrollView for
        // the cast.
        return new GameEndBinding((ScrollView) root, root.findViewById(dev.appfountain.worldquiz.R.id.congrats), root.findViewById(dev.appfountain.worldquiz.R.id.congratsLayout),
                root.findViewById(dev.appfountain.worldquiz.R.id.congrats2), root.findViewById(dev.appfountain.worldquiz.R.id.congrats3), root.findViewById(dev.appfountain.worldquiz.R.id.nextButton),
                root.findViewById(dev.appfountain.worldquiz.R.id.points));
    }
}
