package app.home.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An option of the share sheet (ShareOption: story, message, link): its icon, title and subtitle
 * resources, as the sheet's StatItem rows show them.
 */
abstract class ShareOptionBase(
    @DrawableRes val iconRes: Int,
    @StringRes val titleRes: Int,
    @StringRes val subtitleRes: Int,
)
