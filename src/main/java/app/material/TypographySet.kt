package app.material

/** The material3 typography, as the theme provides it through [TypographyLocals.localTypography]. */
typealias TypographySet = androidx.compose.material3.Typography
