/*
 * Names the star-projected Kotlin Function type FunctionMarker in package nd.
 */
package nd

typealias FunctionMarker = kotlin.Function<*>
