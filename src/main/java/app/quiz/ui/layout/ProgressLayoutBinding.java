/*
 * Inflates the steps screen and holds its root, next button and progress bar.
 */
package app.quiz.ui.layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.skydoves.progressview.ProgressView;

public final class ProgressLayoutBinding {
    public final ConstraintLayout rootLayout;
    public final Button nextButton;
    public final ProgressView progressView1;

    /**
     * Only three arguments are kept and the inner constraint layout and fragment container are
     * ignored; layoutProgress receives the R.id.nextButton view and fragmentContainer the
     * R.id.progressView1 view.
     */
    public ProgressLayoutBinding(ConstraintLayout rootView, ConstraintLayout rootLayout, FragmentContainerView rootLayout2, Button layoutProgress, ProgressView fragmentContainer) {
        this.rootLayout = rootView;
        this.nextButton = layoutProgress;
        this.progressView1 = fragmentContainer;
    }

    public ConstraintLayout getRoot() {
        // Returns the inflated root, not the inner layout passed as the rootLayout parameter.
        return rootLayout;
    }

    public static ProgressLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(dev.appfountain.worldquiz.R.layout.fragment_steps, parent, attachToParent);
        return new ProgressLayoutBinding((ConstraintLayout) root, root.findViewById(dev.appfountain.worldquiz.R.id.constraintLayout),
                root.findViewById(dev.appfountain.worldquiz.R.id.content_container), root.findViewById(dev.appfountain.worldquiz.R.id.nextButton), root.findViewById(dev.appfountain.worldquiz.R.id.progressView1));
    }
}
