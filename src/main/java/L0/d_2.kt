package L0

/** ResourceIdCache (R8 name). */
typealias d_2 = androidx.compose.ui.res.ResourceIdCache
