/*
 * Gives app.playback2.MethodReference a name in the app.references package.
 */
package app.references

typealias MethodReference = app.playback2.MethodReference
