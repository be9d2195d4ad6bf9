package L0

/** ImageVectorCache (R8 name). */
typealias c_2 = androidx.compose.ui.res.ImageVectorCache
