// Stand-in for Google Play services' OnCompleteListener (shrunk name).
package d.g.b.c.m;

public interface d_2<T> {
    void a(i<T> task);
}
