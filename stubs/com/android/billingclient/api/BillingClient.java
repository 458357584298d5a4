// Stand-in for Play Billing's BillingClient (the client itself is d.c.a.a.d_2).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

public abstract class BillingClient {
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public static final class Builder {
        private final Context context;
        private d.c.a.a.h_2 listener;

        Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(d.c.a.a.h_2 listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Returns the builder without changing anything, unlike Play Billing, where this call
         * turns on support for pending purchases.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new d.c.a.a.d_2(context, listener);
        }
    }

    public interface BillingResponseCode {
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int ITEM_UNAVAILABLE = 4;
        int DEVELOPER_ERROR = 5;
        int ERROR = 6;
        int SERVICE_DISCONNECTED = -1;
        int SERVICE_TIMEOUT = -3;
    }

    public interface SkuType {
        String INAPP = "inapp";
    }
}
