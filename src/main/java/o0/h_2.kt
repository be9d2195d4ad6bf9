@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package o0

/** AndroidImageBitmap (R8 name; its bitmap is read through com.bumptech.glide's `a`). */
typealias h_2 = androidx.compose.ui.graphics.AndroidImageBitmap
