/*
 * Marker for screen actions used as effects; it declares no members.
 */
package app.screen;

public interface ScreenEffect extends ScreenAction {
}
