/*
 * Names a kotlin Lazy holding any nullable value, whatever its mode.
 */
package basics

typealias SyncLazyValue = kotlin.Lazy<Any?>
