package app.quiz.ui.layout;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.quiz.ui.common.ContentPanel;

/**
 * View references for the game-over screen.
 */
public final class GameOverBinding {
    public final Button homeButton;
    public final ImageView leftImage;
    public final TextView messageText;
    public final Button playButton;
    public final ImageView rightImage;
    public final ConstraintLayout rootLayout;
    public final Button retryButton;

    /**
     * The content panel and both guidelines are accepted but not kept.
     */
    public GameOverBinding(ConstraintLayout rootLayout, Button playButton, Button shareButton, ContentPanel contentPanel, Guideline layoutMessage, Guideline layoutAds, ImageView leftImage, ImageView rightImage, Button retryButton, Button homeButton, TextView messageText) {
        this.rootLayout = rootLayout;
        this.playButton = playButton;
        this.shareButton = shareButton;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.retryButton = retryButton;
        this.homeButton = homeButton;
        this.messageText = messageText;
    }

    public final Button shareButton;
}
