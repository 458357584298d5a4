/*
 * HandlerChain passes this listener to each handler's load; it moves the chain's index and state
 * and forwards results to the chain's outer listener.
 */
package app.ads;

import kotlin.jvm.internal.Ref;

public final class HandlerChainListener implements LoadListener {
    public final HandlerChain chain;
    public final int index;
    public final Ref.BooleanRef isTriggered;

    @Override
    public void onShown() {
        chain.state = HandlerChain.State.SHOWN;
        chain.listener.onShown();
    }

    @Override
    public void onLoaded(boolean loaded) {
        if (loaded) {
            this.chain.handlers.get(index).getClass().getSimpleName();
            // Uses this listener's own index, so show targets the handler that actually loaded.
            chain.currentIndex = index;
            chain.state = HandlerChain.State.LOADED;
            chain.listener.onLoaded(true);
        } else {
            if (!isTriggered.element) {
                isTriggered.element = true;
                this.chain.handlers.get(index).getClass().getSimpleName();
                // Starts the next handler right away; the outer listener hears nothing until one
                // succeeds or the list runs out.
                chain.currentIndex++;
                chain.loadNext();
            }
        }
    }

    public HandlerChainListener(HandlerChain chain, int index, Ref.BooleanRef isTriggered) {
        this.chain = chain;
        this.index = index;
        this.isTriggered = isTriggered;
    }

    @Override
    public void onNext() {
        HandlerChain.getListener(chain).onNext();
    }
}
