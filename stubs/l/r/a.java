// Alias of androidx.lifecycle.AndroidViewModel under its shrunk name.
package l.r;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public abstract class a extends AndroidViewModel {
    public a(Application application) {
        super(application);
    }
}
