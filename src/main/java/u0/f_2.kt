package u0

/** The app's built vector icons (ImageVector.Builder u0.e_2 .b(), cached in holder fields, drawn by Icon). */
typealias f_2 = androidx.compose.ui.graphics.vector.ImageVector
