// Alias of the observer inside androidx.lifecycle.Transformations.switchMap (shrunk name): on each
// input it swaps the mediator's source for the function's new LiveData.
package l.r;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public final class s0<X, Y> implements Observer<X> {
    private final Function<X, LiveData<Y>> switchMapFunction;
    private final MediatorLiveData<Y> result;
    private LiveData<Y> source;

    public s0(Function<X, LiveData<Y>> switchMapFunction, MediatorLiveData<Y> result) {
        this.switchMapFunction = switchMapFunction;
        this.result = result;
    }

    @Override
    public void onChanged(X input) {
        LiveData<Y> newSource = switchMapFunction.apply(input);
        if (source == newSource) {
            return;
        }
        if (source != null) {
            result.removeSource(source);
        }
        source = newSource;
        if (source != null) {
            result.addSource(source, result::setValue);
        }
    }
}
