/*
 * Gives Compose's BoxScope, the receiver of a Box's content, a short type name.
 */
package A

typealias v_2 = androidx.compose.foundation.layout.BoxScope
