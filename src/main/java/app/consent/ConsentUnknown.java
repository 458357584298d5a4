/*
 * Singleton consent result with no flags; it differs from ConsentPending by type only.
 */
package app.consent;

public final class ConsentUnknown extends ConsentResult {
    public static final ConsentUnknown instance = new ConsentUnknown();

    public ConsentUnknown() {
        super(null);
    }
}
