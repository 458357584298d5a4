// Stand-in for Firebase Remote Config's listener call (shrunk name): tells one listener a key's value.
package d.g.d.t.q;

public final class l_2 implements Runnable {
    private final d.g.b.c.d.q.b<String, f> listener;
    private final String key;
    private final f values;

    public l_2(d.g.b.c.d.q.b<String, f> listener, String key, f values) {
        this.listener = listener;
        this.key = key;
        this.values = values;
    }

    @Override
    public void run() {
        listener.a(key, values);
    }
}
