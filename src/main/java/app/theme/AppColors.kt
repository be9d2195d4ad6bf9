package app.theme

import androidx.compose.ui.graphics.Color

/** Colors of the app bar pieces. */
object AppColors {
    /** The app bar's menu icons keep their drawables' own colors (no tint). */
    val menuIconTint: Long = Color.Unspecified.value.toLong()
}
