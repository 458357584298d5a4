// Stand-in for Google Mobile Ads' RewardedAdCallback (shrunk name): a closed, b failed to show,
// c reward earned.
package d.g.b.c.a.d0;

public abstract class c {
    public void a() {
    }

    public void b(d.g.b.c.a.a adError) {
    }

    public void c(a reward) {
    }
}
