/*
 * Marker for screen actions used as events; it declares no members.
 */
package app.screen;

public interface ScreenEvent extends ScreenAction {
}
