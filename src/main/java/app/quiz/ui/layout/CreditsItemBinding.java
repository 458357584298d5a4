/*
 * Binds a credits row: looks up its text view and rounded image inside a given view and holds them
 * with the root, failing at once when either child is absent.
 */
package app.quiz.ui.layout;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

import dev.appfountain.worldquiz.R;

public final class CreditsItemBinding {
    public final TextView imageCredits;

    public final RoundedImageView imageView;

    public final LinearLayout root;

    public CreditsItemBinding(LinearLayout root, TextView credits, RoundedImageView image) {
        this.root = root;
        this.imageCredits = credits;
        this.imageView = image;
    }

    public static CreditsItemBinding bind(View rootView) {
        // id tracks the view currently being looked up so the error below names the one that was
        // missing; for example, imageCredits found but imageView absent leaves id at
        // R.id.imageView.
        int id = R.id.imageCredits;
        TextView imageCredits = rootView.findViewById(R.id.imageCredits);
        if (imageCredits != null) {
            id = R.id.imageView;
            RoundedImageView imageView = rootView.findViewById(R.id.imageView);
            if (imageView != null) {
                // The root must be a LinearLayout or this cast throws ClassCastException.
                return new CreditsItemBinding((LinearLayout) rootView, imageCredits, imageView);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public LinearLayout getRoot() {
        return root;
    }
}
