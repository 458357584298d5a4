/*
 * Exercises small UI helpers: LiveData's inc/dec and its latest-value reads, the helper that
 * returns a WebView or an error TextView, and the conversion of a list of points into a quadratic
 * Path.
 */
package com.briralix.ui.util

import android.graphics.PointF
import android.graphics.RectF
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UiUtilTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun liveDataCountsAndReadsItsLatestValueWithoutAnObserver() {
        val count = MutableLiveData(5)
        // inc stores and returns 6; dec then stores and returns 5, leaving the value at 5.
        assertEquals(6, count.inc())
        assertEquals(5, LiveDataUtilKt.dec(count))
        assertEquals(5, count.value)

        val source = MutableLiveData(21)
        val doubled = Transformations.map(source) { it * 2 }
        // A mapped LiveData computes nothing while unobserved. latestValueOrNull still yields 21 *
        // 2 = 42 and leaves no observer attached.
        assertNull(doubled.value)
        assertEquals(42, doubled.latestValueOrNull)
        assertEquals(42, doubled.latestValue)
        assertFalse(doubled.hasObservers())
    }

    /**
     * On a LiveData that never had a value, latestValue throws a NullPointerException.
     */
    @Test(expected = NullPointerException::class)
    fun latestValueThrowsWhenThereIsNone() {
        MutableLiveData<Int>().latestValue
    }

    @Test
    fun webViewHelperHandsBackTheWebViewOrTheErrorView() {
        val webView = WebView(context)
        // A present WebView is returned unchanged; null gives a TextView instead.
        assertSame(webView, WebViewUtilKt.webviewOrErrorMessage(context, webView))
        assertTrue(WebViewUtilKt.webviewOrErrorMessage(context, null as WebView?) is TextView)

        var modified: WebView? = null
        // The block overload returns the same WebView it passed to the block.
        val view = WebViewUtilKt.webviewOrErrorMessage(context) { modified = it }
        assertSame(modified, view)
    }

    /**
     * Native graphics mode makes Path bounds real rather than shadowed.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun quadPathNeedsTwoPointsAndEndsOnTheLastPoint() {
        // Fewer than two points produce an empty path.
        assertTrue(emptyList<PointF>().toQuadPath().isEmpty)
        assertTrue(listOf(PointF(1f, 1f)).toQuadPath().isEmpty)

        val bounds = RectF()
        // Bounds of 0..8 by 0..2 show the path reaching the last point's x of 8.
        listOf(PointF(0f, 0f), PointF(4f, 2f), PointF(8f, 0f)).toQuadPath().computeBounds(bounds, true)
        assertEquals(RectF(0f, 0f, 8f, 2f), bounds)
    }
}
