// Stand-in for Google Play services' OnSuccessListener (shrunk name).
package d.g.b.c.m;

public interface f {
    void b(Object result);
}
