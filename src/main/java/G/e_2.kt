/*
 * Gives RoundedCornerShape a short alias inside package G.
 */
package G

typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
