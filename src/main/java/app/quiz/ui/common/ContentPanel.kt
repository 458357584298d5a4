package app.quiz.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import dev.appfountain.worldquiz.R

/** The start screen's lower panel, holding the remove-ads button. */
class ContentPanel(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        // attachToRoot true adds the layout's views as children of this panel.
        LayoutInflater.from(context).inflate(R.layout.content_panel, this, true)
    }
}
