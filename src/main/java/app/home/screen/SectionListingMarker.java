/*
 * Empty interface in the home screen package; it declares no members at all.
 */
package app.home.screen;

public interface SectionListingMarker {
}
