/*
 * Marker interface with no members; implementers share only this type.
 */
package app.playlist2;

public interface UiEffect {
}
