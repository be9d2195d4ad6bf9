package app.search

import androidx.compose.ui.unit.IntSize

/** IntSize in its packed lowered form (width in the high 32 bits, height in the low 32), as CallbackAdapter reads it. */
internal val IntSize.a: Long
    get() = (width.toLong() shl 32) or (height.toLong() and 0xFFFFFFFFL)
