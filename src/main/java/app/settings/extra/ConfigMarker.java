/*
 * Declares an empty public class with no fields or methods, so instances hold no state.
 */
package app.settings.extra;

public class ConfigMarker {
}
