// Stand-in for AppBrain's AdId under the name the ads code imports.
package app.sdk;

public final class AdId extends d.d.m_2 {
    public static final AdId DEFAULT = new AdId("default");

    private AdId(String name) {
        super(name);
    }
}
