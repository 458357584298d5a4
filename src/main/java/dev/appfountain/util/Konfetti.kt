package dev.appfountain.util

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import nl.dionsegijn.konfetti.KonfettiView

/** The confetti view of the fragment's activity, or null when its screen has none. */
fun findKonfettiView(fragment: Fragment): KonfettiView? = fragment.activity?.window?.decorView?.let(::findKonfetti)

/**
 * Searches depth-first in child order and returns the first match. Returns null if no view in the
 * tree matches.
 */
private fun findKonfetti(view: View): KonfettiView? = when (view) {
    is KonfettiView -> view
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findKonfetti(view.getChildAt(it)) }
    else -> null
}
