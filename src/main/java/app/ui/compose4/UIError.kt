/*
 * Holds the resources and retry callback for an error screen; the subtitle may be absent.
 */
package app.ui.compose4

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class UIError(
    @StringRes
    val title: Int,
    @DrawableRes
    val icon: Int,
    @StringRes
    val subtitle: Int?,
    val onTryAgainClicked: () -> Unit,
)
