/*
 * Aliases Compose's Shadow type and adds Shadow.None as Shadow.d.
 */
package o0

import androidx.compose.ui.graphics.Shadow

typealias T_2 = Shadow

/** Shadow.None */
val Shadow.Companion.d: Shadow get() = Shadow.None
