// Stand-in for Google Mobile Ads' InitializationStatus (shrunk name).
package d.g.b.c.a.y;

public final class b {
}
