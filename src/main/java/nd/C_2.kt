/*
 * Names Kotlin's Unit type C_2 within package nd.
 */
package nd

typealias C_2 = kotlin.Unit
