// Stand-in for Firebase Remote Config's value (shrunk name): the string and its source (2 active,
// 1 default, 0 none).
package d.g.d.t.q;

public final class p_2 implements d.g.d.t.l_2 {
    private final String value;
    private final int source;

    public p_2(String value, int source) {
        this.value = value;
        this.source = source;
    }

    @Override
    public String a() {
        return value;
    }
}
