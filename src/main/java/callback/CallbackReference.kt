/*
 * Gives app.bookauthor.CallbackReference a second name in package callback.
 */
package callback

typealias CallbackReference = app.bookauthor.CallbackReference
