// Stand-in for Play Core's OnSuccessListener (shrunk name).
package d.g.b.e.a.h;

public interface c {
    void b(Object result);
}
