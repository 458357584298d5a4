package app.quiz.ui.layout;

import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * View references for the result screen, including two nested credit rows.
 */
public final class ResultLayoutBinding {
    public final LinearLayout contentLayout;
    public final LinearLayout footerLayout;
    public final ScrollView scrollView;

    public final TextView subtitleText;

    public final TextView titleText;

    /**
     * The credit rows arrive already bound, so their views must exist before this is built.
     */
    public ResultLayoutBinding(ScrollView rootView, LinearLayout contentLayout, LinearLayout footerLayout, CreditsItemBinding creditsRow, CreditsItemBinding bonusRow, TextView titleText, TextView subtitleText) {
        this.scrollView = rootView;
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
        this.creditsRow = creditsRow;
        this.bonusRow = bonusRow;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public final CreditsItemBinding bonusRow;

    public final CreditsItemBinding creditsRow;
}
