/*
 * Gives app.action.FunctionReferenceAdapter a name inside this package.
 */
package app.ui.compose

typealias FunctionReferenceAdapter = app.action.FunctionReferenceAdapter
