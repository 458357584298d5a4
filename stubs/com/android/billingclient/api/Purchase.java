// Stand-in for Play Billing's Purchase: the signed purchase JSON (productId, purchaseState,
// purchaseToken) and its signature; c is the parsed JSON, a() the token, and Purchase.a a query's
// result.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public final class Purchase {
    private final String originalJson;
    private final String signature;
    public final JSONObject c;

    public Purchase(String originalJson, String signature) throws JSONException {
        this.originalJson = originalJson;
        this.signature = signature;
        this.c = new JSONObject(originalJson);
    }

    public String getSku() {
        return c.optString("productId");
    }

    /**
     * Gives the raw JSON value, or 0 when absent; Play Billing returns PENDING for 4 and PURCHASED
     * otherwise.
     */
    public int getPurchaseState() {
        return c.optInt("purchaseState", PurchaseState.UNSPECIFIED_STATE);
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }

    /** getPurchaseToken */
    public String a() {
        return c.optString("purchaseToken");
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + originalJson;
    }

    public interface PurchaseState {
        int UNSPECIFIED_STATE = 0;
        int PURCHASED = 1;
        int PENDING = 2;
    }

    /** PurchasesResult: b the result, a the purchases. */
    public static final class a {
        public final List<Purchase> a;
        public final BillingResult b;

        public a(BillingResult b, List<Purchase> a) {
            this.b = b;
            this.a = a;
        }
    }
}
