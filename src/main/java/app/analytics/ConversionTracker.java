package app.analytics;

import android.util.Log;

/**
 * Reports conversion events (a label and a value). No conversion service is linked into the app, so
 * each event goes to the log under the tag ConversionTracker.
 */
public final class ConversionTracker {
    /**
     * Created eagerly with the class; the private constructor keeps it the only instance.
     */
    private static final ConversionTracker instance = new ConversionTracker();

    private ConversionTracker() {
    }

    public static ConversionTracker getInstance() {
        return instance;
    }

    public void trackConversion(String label, int value) {
        // Example: label "purchase" with value 1 logs "purchase=1".
        Log.i("ConversionTracker", label + "=" + value);
    }
}
