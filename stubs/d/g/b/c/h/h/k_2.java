// Stand-in for Google Play Games' client type (shrunk name), named only by its client key.
package d.g.b.c.h.h;

public final class k_2 {
}
