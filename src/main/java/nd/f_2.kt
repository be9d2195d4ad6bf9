/*
 * Names the star-projected Kotlin Function type f_2, same as FunctionMarker.
 */
package nd

typealias f_2 = kotlin.Function<*>
