/*
 * Pairs an ad handler with its selection weight for InterstitialManager's weighted ordering, with
 * value equality over both fields.
 */
package app.ads;

import java.util.Objects;

public final class WeightedHandler {
    public final int weight;
    public final AdHandler handler;

    public WeightedHandler(int weight, AdHandler handler) {
        this.weight = weight;
        this.handler = handler;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WeightedHandler) {
                WeightedHandler weighted = (WeightedHandler) other;
                if (weight == weighted.weight && Objects.equals(handler, weighted.handler)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // E.g. weight 250 with a null handler hashes to 7750; otherwise the handler's own hashCode
        // is added.
        int result = weight * 31;
        return result + (handler != null ? handler.hashCode() : 0);
    }

    @Override
    public String toString() {
        // Prints as HandlerWeight(...), not under the class name.
        return "HandlerWeight(weight=" + weight + ", handler=" + handler + ")";
    }
}
