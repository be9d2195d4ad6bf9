/*
 * Renders a profile screen for a share payload, choosing a string resource by the ordinal of the
 * payload's type; the dialog window provider argument is ignored.
 */
package app.episode

import androidx.compose.runtime.Composable
import androidx.compose.ui.window.DialogWindowProvider
import social.share.SocialShareUiModel
import app.ui.compose2.ProfileScreen

val ErrorMessageRenderer: @Composable (DialogWindowProvider, SocialShareUiModel) -> Unit =
    { _, payload ->
        val resId = when (payload.type.ordinal) {
            1 -> 2131952706
            2 -> 2131952698
            5 -> 2131952699
            else -> 2131952709
        }
        ProfileScreen(
            payload,
            resId,
            null,
            null,
        )
    }
