/*
 * Gives Media3's Player interface the alias U_2 for its callers.
 */
package r2

typealias U_2 = androidx.media3.common.Player
