// Stand-in for AppBrain's AdId (shrunk name): which ad placement an interstitial is for; m is the
// default one.
package d.d;

public class m_2 {
    public static final m_2 m = new m_2("default");
    public final String name;

    protected m_2(String name) {
        this.name = name;
    }
}
