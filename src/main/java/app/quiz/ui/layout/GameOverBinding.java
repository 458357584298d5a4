/*
 * Inflates the start screen and keeps its buttons, images and title, with each field holding the
 * view of the same-named ID.
 */
package app.quiz.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import app.quiz.ui.common.ContentPanel;

public final class GameOverBinding {
    public final Button startPlaying;
    public final ImageView image;
    public final TextView title;
    public final Button buttonAchievements;
    public final ImageView settings;
    public final ConstraintLayout rootLayout;
    public final Button share;

    /**
     * Parameter names do not match the fields: playButton is the R.id.buttonAchievements view,
     * shareButton the leaderboard button, retryButton the share button and homeButton the
     * startPlaying button. contentPanel and both guidelines are accepted but not stored, so eight
     * of the eleven arguments are kept.
     */
    public GameOverBinding(ConstraintLayout rootLayout, Button playButton, Button shareButton, ContentPanel contentPanel, Guideline layoutMessage, Guideline layoutAds, ImageView leftImage, ImageView rightImage, Button retryButton, Button homeButton, TextView messageText) {
        this.rootLayout = rootLayout;
        this.buttonAchievements = playButton;
        this.buttonLeaderboard = shareButton;
        this.image = leftImage;
        this.settings = rightImage;
        this.share = retryButton;
        this.startPlaying = homeButton;
        this.title = messageText;
    }

    public final Button buttonLeaderboard;

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    public static GameOverBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(dev.appfountain.worldquiz.R.layout.fragment_quiz_start, parent, attachToParent);
        // The argument order must match the constructor, since reordering these lookups would
        // silently swap views of the same type such as the four buttons; missing views yield null
        // fields rather than an error.
        return new GameOverBinding((ConstraintLayout) root, root.findViewById(dev.appfountain.worldquiz.R.id.buttonAchievements), root.findViewById(dev.appfountain.worldquiz.R.id.buttonLeaderboard),
                root.findViewById(dev.appfountain.worldquiz.R.id.contentPanel), root.findViewById(dev.appfountain.worldquiz.R.id.guideline), root.findViewById(dev.appfountain.worldquiz.R.id.guideline2),
                root.findViewById(dev.appfountain.worldquiz.R.id.image), root.findViewById(dev.appfountain.worldquiz.R.id.settings), root.findViewById(dev.appfountain.worldquiz.R.id.share),
                root.findViewById(dev.appfountain.worldquiz.R.id.startPlaying), root.findViewById(dev.appfountain.worldquiz.R.id.title));
    }
}
