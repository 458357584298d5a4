// Stand-in for Google Mobile Ads' rewarded ad (shrunk name): a load reports loaded (or failed while
// loads fail); showing a loaded ad reports the reward, then closed.
package d.g.b.c.i.a;

import android.content.Context;
import android.os.RemoteException;

public final class yh {
    public final Remote a = new Remote();
    public final Context b;
    public final String adUnitId;

    public yh(Context context, String adUnitId) {
        this.b = context;
        this.adUnitId = adUnitId;
    }

    public static final class Remote {
        private boolean loaded;
        private ai showCallback;

        /** load */
        public void U0(ok2 request, bi callback) throws RemoteException {
            loaded = !ao2.loadsFail;
            if (loaded) {
                callback.callback.b();
            } else {
                callback.callback.a(new d.g.b.c.a.n_2(3));
            }
        }

        /** isLoaded */
        public boolean U() throws RemoteException {
            return loaded;
        }

        /** setCallback */
        public void B5(ai callback) throws RemoteException {
            this.showCallback = callback;
        }

        /** show */
        public void d0(d.g.b.c.f.b<Object> activity) throws RemoteException {
            if (!loaded) {
                showCallback.callback.b(new d.g.b.c.a.a(1));
                return;
            }
            loaded = false;
            // Always type "reward", amount 1 here; the real ad gives its ad unit's reward.
            showCallback.callback.c(new xh("reward", 1));
            showCallback.callback.a();
        }
    }
}
