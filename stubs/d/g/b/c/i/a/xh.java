// Stand-in for Google Mobile Ads' RewardItem (shrunk name): b the type, a the amount.
package d.g.b.c.i.a;

public final class xh implements d.g.b.c.a.d0.a {
    private final String type;
    private final int amount;

    public xh(String type, int amount) {
        this.type = type;
        this.amount = amount;
    }

    public int a() {
        return amount;
    }

    public String b() {
        return type;
    }
}
