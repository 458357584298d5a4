package match.data.proto.model;

/**
 * Marks the generated builders' package-level constructor; it carries nothing and is passed as null.
 */
public final class BuilderAccess {
    /**
     * Never instantiated, so null is the only value that can be passed.
     */
    private BuilderAccess() {
    }
}
