/*
 * Contract for an ad source: load reports through a listener, then show displays the ad.
 */
package app.ads;

public interface AdHandler {
    void load(LoadListener listener);

    void show();
}
