package L0

/** ImageVectorCache.ImageVectorEntry (R8 name). */
typealias a_2 = androidx.compose.ui.res.ImageVectorCache.ImageVectorEntry
