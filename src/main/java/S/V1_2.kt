/*
 * Gives material3's Typography type a short alias in this package.
 */
package S

typealias V1_2 = androidx.compose.material3.Typography
