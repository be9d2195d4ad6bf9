package com.telberia.podcast.modules.user.authentication.otp_authentication.onboarding.presentation

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import theme.ColorPalette
import theme.primaryText
import theme.secondaryText

private fun color(value: Long) = Color(value.toULong())

/** The onboarding screens' colours: the app palette's pairs for the light and the dark theme. */
object AppColors {
    @Composable @ReadOnlyComposable
    fun primaryColor(): Color = color(ColorPalette.PrimaryTeal)

    @Composable @ReadOnlyComposable
    fun secondaryColor(): Color = color(ColorPalette.SecondaryCyan)

    @Composable @ReadOnlyComposable
    fun secondaryText(): Color = MaterialTheme.colorScheme.secondaryText

    /** Titles and labels of the onboarding forms. */
    @Composable @ReadOnlyComposable
    fun fieldTitleText(): Color = MaterialTheme.colorScheme.primaryText

    @Composable @ReadOnlyComposable
    fun mainBackground(): Color = MaterialTheme.colorScheme.background

    /** The background of a card on the page (lighter than the page in both themes). */
    @Composable @ReadOnlyComposable
    fun cardBackground(): Color =
        if (isSystemInDarkTheme()) MaterialTheme.colorScheme.surfaceVariant else MaterialTheme.colorScheme.surface
}

/** The onboarding screens' text styles, from the Material roles. */
object AppTypography {
    @Composable @ReadOnlyComposable
    fun headerMediumStyle(): TextStyle = MaterialTheme.typography.headlineSmall.copy(fontWeight = FontWeight.Bold)

    @Composable @ReadOnlyComposable
    fun calloutStyle(): TextStyle = MaterialTheme.typography.bodyLarge

    @Composable @ReadOnlyComposable
    fun bodySmallStyle(): TextStyle = MaterialTheme.typography.bodySmall

    @Composable @ReadOnlyComposable
    fun titleStyle(): TextStyle = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.SemiBold)

    @Composable @ReadOnlyComposable
    fun primaryButtonStyle(): TextStyle = MaterialTheme.typography.labelLarge.copy(fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
}

/** The onboarding screens' shapes. */
object AppShape {
    val Button: Shape = RoundedCornerShape(25.dp)
    val Card: Shape = RoundedCornerShape(12.dp)
}
