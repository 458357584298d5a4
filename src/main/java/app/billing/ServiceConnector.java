/*
 * Starts the billing client connection when run and turns the outcome into one of two callbacks.
 * run builds a listener: a successful setup result invokes onConnected; any other result sets the
 * BillingService state to ERROR and invokes onFailed, and a later disconnect does the same. Some
 * client states answer the listener at once with a fixed result. Otherwise run registers the
 * purchase update receiver and tries to bind the billing service, reporting r_2.c to the listener
 * if binding cannot start.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import d.c.a.a.v;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ServiceConnector implements Runnable {
    public final BillingService billingManager;
    public final Function0 onConnected;
    public final Function0 onFailed;

    @Override
    public final void run() {
        BillingClient client = this.billingManager.billingClient;
        final BillingClientStateListener listener = new BillingClientStateListener() {
            @Override
            public void onBillingServiceDisconnected() {
                String tag = ServiceConnector.this.billingManager.tag;
                ServiceConnector.this.billingManager.setState(LoadState.ERROR);
                ServiceConnector.this.onFailed.invoke();
            }

            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                Function0 callback;
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                // Only results that BillingService.isSuccessful accepts lead to onConnected. Every
                // other result, including the fixed ones fed in below, ends in ERROR state and
                // onFailed.
                if (ServiceConnector.this.billingManager.isSuccessful(billingResult)) {
                    callback = ServiceConnector.this.onConnected;
                } else {
                    String tag = ServiceConnector.this.billingManager.tag;
                    ServiceConnector.this.billingManager.describeResult(billingResult);
                    ServiceConnector.this.billingManager.setState(LoadState.ERROR);
                    callback = ServiceConnector.this.onFailed;
                }
                callback.invoke();
            }
        };
        // The cast means run requires billingClient to be a d.c.a.a.d_2; any other client type
        // fails with ClassCastException.
        d.c.a.a.d_2 clientImpl = (d.c.a.a.d_2) client;
        // These three checks answer without binding. When a() is true, or a_4 is 1 or 3, the
        // listener gets r_2.k, r_2.d or r_2.l and run ends.
        if (clientImpl.a()) {
            d.g.b.c.i.k.a.a("BillingClient", "Service connection is valid. No need to re-initialize.");
            listener.onBillingSetupFinished(d.c.a.a.r_2.k);
        } else if (clientImpl.a_4 == 1) {
            d.g.b.c.i.k.a.b("BillingClient", "Client is already in the process of connecting to billing service.");
            listener.onBillingSetupFinished(d.c.a.a.r_2.d);
        } else if (clientImpl.a_4 == 3) {
            d.g.b.c.i.k.a.b("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
            listener.onBillingSetupFinished(d.c.a.a.r_2.l);
        } else {
            // a_4 becomes 1 before any work, so a second run during this attempt takes the a_4 ==
            // 1 branch instead of binding again.
            clientImpl.a_4 = 1;
            v broadcastManager = clientImpl.d_4;
            d.c.a.a.u receiver = broadcastManager.b;
            Context context = broadcastManager.a_4;
            IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
            // The purchase update receiver is registered only once
            if (!receiver.b) {
                context.registerReceiver(receiver.c.b, filter);
                receiver.b = true;
            }
            d.g.b.c.i.k.a.a("BillingClient", "Starting in-app billing setup.");
            // The listener is wrapped into clientImpl.h, the ServiceConnection passed to
            // bindService, before binding is tried.
            clientImpl.h = new d.c.a.a.q_2(clientImpl, listener);
            Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
            intent.setPackage("com.android.vending");
            // Only the first service that resolves for the bind intent is considered. It is used
            // only if it belongs to the com.android.vending package and has a class name.
            List queryIntentServices = clientImpl.f.getPackageManager().queryIntentServices(intent, 0);
            if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                ServiceInfo serviceInfo = ((ResolveInfo) queryIntentServices.get(0)).serviceInfo;
                if (serviceInfo != null) {
                    String packageName = serviceInfo.packageName;
                    String className = serviceInfo.name;
                    if ("com.android.vending".equals(packageName) && className != null) {
                        ComponentName componentName = new ComponentName(packageName, className);
                        Intent intent2 = new Intent(intent);
                        intent2.setComponent(componentName);
                        intent2.putExtra("playBillingLibraryVersion", clientImpl.b);
                        if (clientImpl.f.bindService(intent2, clientImpl.h, 1)) {
                            d.g.b.c.i.k.a.a("BillingClient", "Service was bonded successfully.");
                            return;
                        }
                        d.g.b.c.i.k.a.b("BillingClient", "Connection to Billing service is blocked.");
                    } else {
                        d.g.b.c.i.k.a.b("BillingClient", "The device doesn't have valid Play Store.");
                    }
                }
            }
            // Every failure on the bind path arrives here: no resolved service, a null
            // ServiceInfo, a wrong package or missing class name, or a refused bind. Resetting a_4
            // to 0 lets a later run try again.
            clientImpl.a_4 = 0;
            d.g.b.c.i.k.a.a("BillingClient", "Billing service unavailable on device.");
            listener.onBillingSetupFinished(d.c.a.a.r_2.c);
        }
    }

    public ServiceConnector(BillingService billingManager, Function0 onConnected, Function0 onFailed) {
        this.billingManager = billingManager;
        this.onConnected = onConnected;
        this.onFailed = onFailed;
    }
}
