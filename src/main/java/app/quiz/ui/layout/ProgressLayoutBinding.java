package app.quiz.ui.layout;

import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.skydoves.progressview.ProgressView;

/**
 * View references for the progress screen.
 */
public final class ProgressLayoutBinding {
    public final ConstraintLayout rootLayout;
    public final Button actionButton;
    public final ProgressView progressBar;

    /**
     * Only the outer layout, the button and the progress view are kept; the inner layout and the
     * fragment container are dropped.
     */
    public ProgressLayoutBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, FragmentContainerView rootLayout2, Button layoutProgress, ProgressView fragmentContainer) {
        this.rootLayout = rootView;
        this.actionButton = layoutProgress;
        this.progressBar = fragmentContainer;
    }
}
