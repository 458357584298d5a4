/*
 * Handles clicks on a LeftSideSwitch by flipping its checked flag, then copying that flag to the
 * inner SwitchCompat held in its binding, then passing it to the switch's OnCheckedChangeListener
 * if one is set.
 */
package app.consent;

import android.view.View;
import android.widget.CompoundButton;

import com.briralix.consent.LeftSideSwitch;

import androidx.appcompat.widget.SwitchCompat;
import kotlin.jvm.internal.Intrinsics;

/**
 * Responds by inverting the current checked state of the
 * switch
 */
public final class LeftSideSwitchListener implements View.OnClickListener {
    public final LeftSideSwitch leftSideSwitch;

    @Override
    public final void onClick(View view) {
        // The flag is flipped first so that the steps below read the new value from checked: a
        // switch that was false ends up true in both the inner view and the callback.
        this.leftSideSwitch.setChecked(!this.leftSideSwitch.checked);

        // sync the underlying switch component
        SwitchCompat binding = LeftSideSwitch.getBinding(leftSideSwitch).leftSideSwitchSwitch;
        Intrinsics.checkNotNullExpressionValue(binding, "binding.leftSideSwitchSwitch");
        binding.setChecked(leftSideSwitch.checked);

        // notify listener about change
        CompoundButton.OnCheckedChangeListener changeListener = leftSideSwitch.onCheckedChangeListener;
        if (changeListener != null) {
            // The inner SwitchCompat, not the outer switch view, is passed as the button argument,
            // and nothing is notified when no listener has been set.
            changeListener.onCheckedChanged(LeftSideSwitch.getBinding(leftSideSwitch).leftSideSwitchSwitch, leftSideSwitch.checked);
        }
    }

    public LeftSideSwitchListener(LeftSideSwitch leftSideSwitch) {
        this.leftSideSwitch = leftSideSwitch;
    }
}
