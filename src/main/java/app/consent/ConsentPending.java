/*
 * Singleton consent result with no flags; unlike the granted and handled results, it does not
 * implement ConsentStatus.
 */
package app.consent;

public final class ConsentPending extends ConsentResult {
    public static final ConsentPending instance = new ConsentPending();

    public ConsentPending() {
        super(null);
    }
}
