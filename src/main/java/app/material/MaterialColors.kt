package app.material

/** The material3 colour scheme, as the theme provides it through [ColorLocals.localColors]. */
typealias MaterialColors = androidx.compose.material3.ColorScheme
