/*
 * Gives Compose's RowScope, the receiver of a Row's content, a short type name.
 */
package A

typealias w0_2 = androidx.compose.foundation.layout.RowScope
