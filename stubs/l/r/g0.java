// Alias of androidx.lifecycle.MutableLiveData under its shrunk name.
package l.r;

import androidx.lifecycle.MutableLiveData;

public class g0<T> extends MutableLiveData<T> {
    public g0() {
    }

    public g0(T value) {
        super(value);
    }
}
