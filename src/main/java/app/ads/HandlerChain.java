/*
 * Tries ad handlers in list order until one loads, then shows that one: load starts at index 0,
 * each failure advances currentIndex via HandlerChainListener, and running past the end, or an
 * empty list, reports onLoaded(false).
 */
package app.ads;

import java.util.List;

import kotlin.jvm.internal.Ref;

public final class HandlerChain implements AdHandler {
    public int currentIndex;
    public LoadListener listener;
    public final List<AdHandler> handlers;
    public State state;

    @Override
    public void load(LoadListener listener) {
        this.listener = listener;
        state = State.LOADING;
        currentIndex = 0;
        loadNext();
    }

    public final void loadNext() {
        if (this.currentIndex < handlers.size()) {
            AdHandler currentHandler = handlers.get(this.currentIndex);
            // Copied so the listener keeps its own handler's index after the chain moves on.
            int currentIndex = this.currentIndex;
            // don't trigger next multiple times from the same handler
            Ref.BooleanRef isTriggered = new Ref.BooleanRef();
            isTriggered.element = false;
            currentHandler.load(new HandlerChainListener(this, currentIndex, isTriggered));
        } else {
            listener.onLoaded(false);
        }
    }

    @Override
    public void show() {
        // Without a loaded handler, including after a show, this restarts loading from the first
        // handler and displays nothing; load must have run first so that listener is set.
        if (state == State.LOADED) {
            handlers.get(currentIndex).show();
        } else {
            state = State.LOADING;
            currentIndex = 0;
            loadNext();
        }
    }

    @SuppressWarnings("unchecked")
    public HandlerChain(List<? extends AdHandler> handlers) {
        this.handlers = (List<AdHandler>) handlers;
        state = State.LOADING;
    }

    public static final LoadListener getListener(HandlerChain chain) {
        return chain.listener;
    }

    public enum State {
        LOADING,
        LOADED,
        SHOWN
    }
}
