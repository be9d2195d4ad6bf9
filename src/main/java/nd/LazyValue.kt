/*
 * Names a Kotlin Lazy of any nullable value LazyValue in nd.
 */
package nd

typealias LazyValue = kotlin.Lazy<Any?>
