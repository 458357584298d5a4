// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (shrunk name).
package d.g.b.c.a.y;

public interface c {
    void a(b status);
}
