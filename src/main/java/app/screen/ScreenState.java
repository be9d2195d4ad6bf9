package app.screen;

/**
 * Marker for screen state types; it declares no members of its own.
 */
public interface ScreenState extends IterableMarker {
}
