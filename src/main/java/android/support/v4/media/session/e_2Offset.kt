@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package android.support.v4.media.session

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.isSpecified

/** Whether the packed offset is specified (R8 merged geometry's Offset.isSpecified into this holder as V). */
fun e_2.V(packed: Long): Boolean = Offset(packed).isSpecified
