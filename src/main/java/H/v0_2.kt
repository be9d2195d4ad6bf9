/*
 * Aliases the text drag observer and adds a, which hands a drag's start position to onStart.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")
package H

import androidx.compose.foundation.text.TextDragObserver
import androidx.compose.ui.geometry.Offset

typealias v0_2 = TextDragObserver

/** onStart: the drag starts at [position]. */
fun TextDragObserver.a(position: Offset) = onStart(position)
