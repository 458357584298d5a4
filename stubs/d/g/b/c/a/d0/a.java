// Stand-in for Google Mobile Ads' RewardItem (shrunk name).
package d.g.b.c.a.d0;

public interface a {
}
