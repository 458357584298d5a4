/*
 * Creates a WebView when the platform allows it, and otherwise a TextView with an error message,
 * so callers always get a View to show. The modifier overload creates the WebView and applies the
 * modifier only if creation succeeded. It then hands the result to the overload that falls back to
 * the error view when the WebView is null.
 */
package com.briralix.ui.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewUtilKt {
    public static final View createErrorView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        TextView view = new TextView(context);
        view.setText("Error creating web component, please close the app and try again.");
        return view;
    }

    public static final WebView createWebView(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // An IllegalArgumentException returns null with no retry. A Resources.NotFoundException
        // gets one retry with the application context, and any failure in that retry returns null.
        // Other exceptions from the first attempt propagate to the caller.
        try {
            return new WebView(context);
        } catch (IllegalArgumentException e) {
            return null;
        } catch (Resources.NotFoundException e2) {
            // Retry with the application context
            try {
                return new WebView(context.getApplicationContext());
            } catch (Throwable th) {
                return null;
            }
        }
    }

    /**
     * Returns the given WebView itself when it is non-null, otherwise a new error TextView for the
     * same context.
     */
    public static final View webviewOrErrorMessage(Context context, WebView webView) {
        Intrinsics.checkNotNullParameter(context, "context");
        View view = webView;
        if (webView == null) {
            return createErrorView(context);
        }
        return view;
    }

    public static final View webviewOrErrorMessage(Context context, Function1<? super WebView, kotlin.Unit> modifier) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        WebView webView = createWebView(context);
        if (webView != null) {
            modifier.invoke(webView);
        }
        return webviewOrErrorMessage(context, webView);
    }
}
