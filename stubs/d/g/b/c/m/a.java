// Stand-in for Google Play services' task Continuation (shrunk name).
package d.g.b.c.m;

public interface a {
    Object a(i task);
}
