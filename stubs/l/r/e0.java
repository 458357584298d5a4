// Alias of androidx.lifecycle.MediatorLiveData under its shrunk name.
package l.r;

import androidx.lifecycle.MediatorLiveData;

public class e0<T> extends MediatorLiveData<T> {
}
