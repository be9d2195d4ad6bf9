@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package L0

/** ResourceIdCache (R8 name). */
typealias d_2 = androidx.compose.ui.res.ResourceIdCache
