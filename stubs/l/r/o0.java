// Alias of androidx.lifecycle.SavedStateHandle's live data (shrunk name): a(key, hasDefault, value)
// is the key's value as a g0 whose changes are kept in the handle.
package l.r;

import androidx.lifecycle.SavedStateHandle;

public final class o0 {
    private final SavedStateHandle handle;

    public o0(SavedStateHandle handle) {
        this.handle = handle;
    }

    public <T> g0<T> a(String key, boolean hasDefault, T defaultValue) {
        if (hasDefault && !handle.contains(key)) {
            handle.set(key, defaultValue);
        }
        g0<T> live = new g0<T>() {
            @Override
            public void setValue(T value) {
                handle.set(key, value);
                super.setValue(value);
            }
        };
        if (handle.contains(key)) {
            live.setValue(handle.<T>get(key));
        }
        return live;
    }
}
