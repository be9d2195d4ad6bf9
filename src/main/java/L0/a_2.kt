@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")
package L0

/** ImageVectorCache.ImageVectorEntry (R8 name). */
typealias a_2 = androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry
