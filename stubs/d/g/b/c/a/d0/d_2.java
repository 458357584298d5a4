// Stand-in for Google Mobile Ads' RewardedAdLoadCallback (shrunk name): a failed, b loaded.
package d.g.b.c.a.d0;

public abstract class d_2 {
    public void a(d.g.b.c.a.n_2 adError) {
    }

    public void b() {
    }
}
