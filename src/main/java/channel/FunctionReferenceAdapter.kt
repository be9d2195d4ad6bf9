/*
 * Gives app.action.FunctionReferenceAdapter a second name in package channel.
 */
package channel

typealias FunctionReferenceAdapter = app.action.FunctionReferenceAdapter
