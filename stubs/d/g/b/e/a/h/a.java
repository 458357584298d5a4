// Stand-in for Play Core's OnCompleteListener (shrunk name).
package d.g.b.e.a.h;

public interface a<T> {
    void a(r_2<T> task);
}
