// Stand-in for Google Play services' SuccessContinuation (shrunk name).
package d.g.b.c.m;

public interface h {
    i a(Object result) throws Exception;
}
