/*
 * Declares an empty marker interface with no members.
 */
package app.audio.details;

public interface DetailsMarker {}
