package app.shape

/** The corner shape lowered image and card code passes around (G.e_2). */
typealias BoundsKey = androidx.compose.foundation.shape.RoundedCornerShape
