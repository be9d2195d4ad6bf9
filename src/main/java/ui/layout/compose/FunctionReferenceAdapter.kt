/*
 * Re-exports app.action's FunctionReferenceAdapter under the ui.layout.compose package, unchanged.
 */
package ui.layout.compose

typealias FunctionReferenceAdapter = app.action.FunctionReferenceAdapter
