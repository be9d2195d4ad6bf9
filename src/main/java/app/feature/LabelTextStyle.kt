package app.feature

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The text style of the app's rounded labels (AnimatedLabel): the theme's medium label style. */
fun Typography.labelTextStyle(): TextStyle = labelMedium
