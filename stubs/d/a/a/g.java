// Alias of material-dialogs' getCustomView under its shrunk name (h), and stand-in for the consent
// flag recorder g() that R8 put beside it: it keeps the last value recorded per key.
package d.a.a;

import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import java.util.HashMap;
import java.util.Map;

public final class g {
    private static final g recorder = new g();
    public final Map<String, Integer> values = new HashMap<>();

    public static g g() {
        return recorder;
    }

    public void a(String key, int value) {
        values.put(key, value);
    }

    public static View h(MaterialDialog dialog) {
        return DialogCustomViewExtKt.getCustomView(dialog);
    }
}
