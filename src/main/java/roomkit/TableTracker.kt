/*
 * Names Room's InvalidationTracker as TableTracker within the roomkit package.
 */
package roomkit

typealias TableTracker = androidx.room.InvalidationTracker
