/*
 * Names app.bookauthor.CallbackReference in this package too; both refer to one type.
 */
package app.callbacks

typealias CallbackReference = app.bookauthor.CallbackReference
