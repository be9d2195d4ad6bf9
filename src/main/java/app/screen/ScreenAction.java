package app.screen;

/**
 * Marker interface shared by screen events and effects.
 */
public interface ScreenAction extends IterableMarker {
}
