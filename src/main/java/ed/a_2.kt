/*
 * Hilt's GeneratedComponent marker interface, by the short name a_2 in package ed.
 */
package ed

typealias a_2 = dagger.hilt.internal.GeneratedComponent
