/*
 * View and Path helpers for UI motion: staged reveals, a scale-in, and looping scale animations on
 * views, plus overloads that let Path take a Point or PointF directly. The point overloads feed
 * toQuadPath, which turns a list of points into a smoothed curve. spring and pulsate restart
 * themselves from their end callbacks, so once started they keep running.
 */
package com.briralix.ui.util

import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.OvershootInterpolator
import kotlinx.coroutines.delay
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

private const val PULSATE_SCALE_DURATION = 500L

/**
 * Hides every view first, then shows them one at a time and pauses after each one, including the
 * last, so three views at 100 ms return after about 300 ms.
 */
suspend fun showWithDelay(delayMillis: Long, vararg views: View, action: (View) -> Unit) {
    views.forEach { it.setAlpha(0f) }

    // Reveal the views one after another, pausing after each
    for (view in views) {
        view.setAlpha(1f)
        action(view)
        delay(delayMillis)
    }
}

fun View.spring(startDelay: Long = 700) {
    val springForce = SpringForce().apply {
        stiffness = 50f
        dampingRatio = 0.2f
    }

    // Shrinks to 80% scale in 200 ms after the start delay, and the low stiffness with 0.2 damping
    // then lets it overshoot past 1 while springing back.
    this.animate().setStartDelay(startDelay).scaleX(1f * (1 - 0.2f)).scaleY(1f * (1 - 0.2f)).setDuration(200).withEndAction {
        val scaleXAnimation = SpringAnimation(this, DynamicAnimation.SCALE_X).apply {
            this.spring = springForce
        }

        val scaleYAnimation = SpringAnimation(this, DynamicAnimation.SCALE_Y).apply {
            this.spring = springForce
        }

        scaleXAnimation.animateToFinalPosition(1f)
        scaleYAnimation.animateToFinalPosition(1f)

        // Restart the bounce once the horizontal spring has settled
        scaleXAnimation.addEndListener { animation, canceled, value, velocity ->
            spring()
        }
    }
}

fun Path.lineTo(point: Point) {
    lineTo(point.x.toFloat(), point.y.toFloat())
}

fun Path.setLastPoint(point: Point) {
    setLastPoint(point.x.toFloat(), point.y.toFloat())
}

fun Path.moveTo(point: Point) {
    moveTo(point.x.toFloat(), point.y.toFloat())
}

fun Path.lineTo(point: PointF) {
    lineTo(point.x, point.y)
}

fun Path.setLastPoint(point: PointF) {
    setLastPoint(point.x, point.y)
}

fun Path.moveTo(point: PointF) {
    moveTo(point.x, point.y)
}

fun View.scaleIn(): ViewPropertyAnimator {
    // Starts at 5% scale, and the overshoot interpolator briefly goes past 1 before settling.
    setScaleX(0.05f)
    setScaleY(0.05f)
    return animate()
            .setInterpolator(OvershootInterpolator())
            .setDuration(400)
            .scaleX(1f)
            .scaleY(1f)
}

fun List<PointF>.toQuadPath(): Path {
    if (size < 2) {
        return Path()
    }
    return Path().apply {
        moveTo(first())
        // Each segment uses the previous point as its control and ends at the midpoint, so for
        // (0,0),(10,0),(10,10) the ends are (5,0) then (10,5), and setLastPoint moves the final
        // end to (10,10).
        for (index in 1..lastIndex) {
            quadToByPreviousPoint(this@toQuadPath[index - 1], this@toQuadPath[index])
        }
        setLastPoint(last())
    }
}

fun Path.quadToByPreviousPoint(previousPoint: PointF, point: PointF) {
    quadTo(previousPoint.x, previousPoint.y, (point.x + previousPoint.x) / 2, (point.y + previousPoint.y) / 2)
}

/**
 * Cycles between 0.98 and big, 500 ms each way, by calling itself from the inner end action.
 */
fun View.pulsate(big: Float = 1.03f): ViewPropertyAnimator {
    setScaleX(.98f)
    setScaleY(.98f)
    val overshootInterpolator = OvershootInterpolator()
    return animate()
            .setInterpolator(overshootInterpolator)
            .setStartDelay(100)
            .setDuration(PULSATE_SCALE_DURATION)
            .scaleX(big)
            .scaleY(big)
            .withEndAction {
                animate()
                        .setInterpolator(overshootInterpolator)
                        .setDuration(PULSATE_SCALE_DURATION)
                        .scaleX(.98f)
                        .scaleY(.98f)
                        .withEndAction {
                            pulsate(big)
                        }
            }
}
