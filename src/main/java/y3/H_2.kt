/*
 * Gives media3's PlayerView a short alias within the y3 package.
 */
package y3

typealias H_2 = androidx.media3.ui.PlayerView
