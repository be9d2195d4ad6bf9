/*
 * Exposes the playback2 method-reference base class under this package's name.
 */
package app.actions

typealias ActionReference = app.playback2.ActionReference
