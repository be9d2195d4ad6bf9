/*
 * Gives Compose's ColumnScope a short type name in package A.
 */
package A

typealias B_2 = androidx.compose.foundation.layout.ColumnScope
