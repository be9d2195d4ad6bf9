package app.ui.compose4

import androidx.compose.ui.graphics.Color

/** Color.d as lowered code reads it (Color's companion colors in declaration order: a Black ... d LightGray). */
val Color.Companion.d: Color get() = Color.LightGray
