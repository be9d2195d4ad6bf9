@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package L0

/** ImageVectorCache (R8 name). */
typealias c_2 = androidx.compose.ui.res.ImageVectorCache
