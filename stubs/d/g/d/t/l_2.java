// Stand-in for Firebase Remote Config's value type (shrunk name); a() is the value as a string.
package d.g.d.t;

public interface l_2 {
    String a();
}
