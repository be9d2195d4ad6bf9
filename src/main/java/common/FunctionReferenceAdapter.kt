/*
 * Makes app.action.FunctionReferenceAdapter usable under the common package.
 */
package common

typealias FunctionReferenceAdapter = app.action.FunctionReferenceAdapter
