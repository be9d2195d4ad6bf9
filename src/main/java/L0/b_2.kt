@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package L0

/** ImageVectorCache.Key (R8 name). */
typealias b_2 = androidx.compose.ui.res.ImageVectorCache.Key
