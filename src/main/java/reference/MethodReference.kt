/*
 * Re-exports app.playback2.MethodReference under the reference package, with nothing changed.
 */
package reference

typealias MethodReference = app.playback2.MethodReference
