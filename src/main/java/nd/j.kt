/*
 * Names Kotlin's LazyThreadSafetyMode enum j within package nd.
 */
package nd

typealias j = kotlin.LazyThreadSafetyMode
