/*
 * Re-exports the timeline screen's TimelineReference type under the timeline package, with no
 * conversion.
 */
package timeline

typealias TimelineReference = app.timeline.screen.TimelineReference
