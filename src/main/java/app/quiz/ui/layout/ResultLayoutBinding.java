/*
 * Inflates the quiz screen and binds its two credits rows through CreditsItemBinding, keeping them
 * beside the question, solution and section layouts.
 */
package app.quiz.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public final class ResultLayoutBinding {
    public final LinearLayout buttonsView;
    public final LinearLayout imageSection;
    public final ScrollView scrollView;

    public final TextView solutionText;

    public final TextView questionView;

    /**
     * creditsRow becomes imageSection1 and bonusRow imageSection2, matching the containers inflate
     * binds them from.
     */
    public ResultLayoutBinding(ScrollView rootView, LinearLayout contentLayout, LinearLayout footerLayout, CreditsItemBinding creditsRow, CreditsItemBinding bonusRow, TextView titleText, TextView subtitleText) {
        this.scrollView = rootView;
        this.buttonsView = contentLayout;
        this.imageSection = footerLayout;
        this.imageSection1 = creditsRow;
        this.imageSection2 = bonusRow;
        this.questionView = titleText;
        this.solutionText = subtitleText;
    }

    public final CreditsItemBinding imageSection2;

    public final CreditsItemBinding imageSection1;

    public ScrollView getRoot() {
        return scrollView;
    }

    public static ResultLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(dev.appfountain.worldquiz.R.layout.fragment_quiz, parent, attachToParent);
        // Unlike the plain lookups, the two nested bindings are checked: each container must exist
        // and be a LinearLayout, and CreditsItemBinding.bind throws NullPointerException naming a
        // missing child view, so inflation fails rather than leaving a null row.
        return new ResultLayoutBinding((ScrollView) root, root.findViewById(dev.appfountain.worldquiz.R.id.buttonsView), root.findViewById(dev.appfountain.worldquiz.R.id.imageSection),
                CreditsItemBinding.bind(root.findViewById(dev.appfountain.worldquiz.R.id.imageSection1)), CreditsItemBinding.bind(root.findViewById(dev.appfountain.worldquiz.R.id.imageSection2)),
                root.findViewById(dev.appfountain.worldquiz.R.id.questionView), root.findViewById(dev.appfountain.worldquiz.R.id.solutionText));
    }
}
